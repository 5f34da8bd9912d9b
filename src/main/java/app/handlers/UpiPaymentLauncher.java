package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sara777.androidmatkaa.deposit_money;

public final class UpiPaymentLauncher {
    public final Activity activity;
    public PaymentCallback owner;

    public UpiPaymentLauncher(Activity activity) {
        this.activity = activity;
    }
    public final void startUpiPayment(deposit_money depositActivity, String amount, String selectedPackage) {
        // The transaction reference comes from the clock, so two taps in the same millisecond
        // share an id.
        String transId = "TID" + System.currentTimeMillis();
        String baseUrl = ApiUtils.BASE_URL;
        String transMsg = "RZPYQSQjiEph3JBcO9qrv2";
        String upiId = depositActivity.getSharedPreferences("cuevasoft", 0)
                .getString("direct_phonepe_id", null);
        String phoneNo = "4900";
        String packageName;
        // Each known app reads its own payee id and note from preferences; any other value goes to
        // the chooser path.
        switch (selectedPackage) {
            case "phonepe":
                transMsg = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_phonepe_msg", transMsg);
                upiId = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_phonepe_id", null);
                packageName = "com.phonepe.app";
                break;
            case "gpay":
                transMsg = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_gpay_msg", transMsg);
                upiId = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_gpay_id", null);
                packageName = "com.google.android.apps.nbu.paisa.user";
                break;
            case "paytm":
                transMsg = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_paytm_msg", transMsg);
                upiId = depositActivity.getSharedPreferences("cuevasoft", 0)
                        .getString("direct_paytm_id", null);
                packageName = "net.one97.paytm";
                break;
            default:
                // "ALL" is a marker meaning no specific app; it is compared below before the
                // intent is started.
                packageName = "ALL";
        }

        Uri gpayUri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", "EkoIndiaFinancialServicesPrivateLimited")
                .appendQueryParameter("tn", transMsg)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("mc", phoneNo)
                .appendQueryParameter("tr", transId)
                .appendQueryParameter("mode", "19")
                .appendQueryParameter("ver", "01")
                .appendQueryParameter("qrMedium", "04")
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(gpayUri);
        // "ALL" names no app, so the intent is left open to every UPI app.
        if (!packageName.equals("ALL")) intent.setPackage(packageName);

        if (packageName.equals("ALL")) {
            Intent chooser = Intent.createChooser(intent, "Pay with");
            if (chooser.resolveActivity(this.activity.getPackageManager()) != null) {
                // Request code 123 identifies this payment in the activity's onActivityResult.
                this.activity.startActivityForResult(chooser, 123);
                return;
            }
        } else {
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivityForResult(intent, 123);
                return;
            }

            // The named app is not installed, so a chooser over every UPI app is tried next.
            intent.setPackage(null);
            Intent fallbackChooser = Intent.createChooser(intent, "Pay with");
            if (fallbackChooser.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivityForResult(fallbackChooser, 123);
                return;
            }
        }

        // No installed app can handle the payment intent
        owner.onNoPaymentApp();
    }

}
