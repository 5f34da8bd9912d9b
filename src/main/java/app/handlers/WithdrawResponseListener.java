/*
 * Builds the withdraw screen from the server's reply. It first opens a popup showing the HTML
 * "withdrawPopupInfo" text, then fills the screen's content and timing texts. When
 * "bank_details_available" is true, it shows the bank details block and copies several of its
 * values onto the activity's fields. A reply that cannot be read ends in ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.sara777.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

import sports.point.app.R;

public final class WithdrawResponseListener implements Response.Listener {
    public final withdraw activity;

    public WithdrawResponseListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        activity.progressDialog.hideProgress();
        Log.e("edsa", "efsdc" + response);

        try {
            JSONObject json = new JSONObject(response);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The popup layout is inflated with no parent because the AlertDialog supplies its own
            // window once setView is called.
            View alertLayout = LayoutInflater.from(activity).inflate(R.layout.withdraw_pop_up, null);
            TextView msg = alertLayout.findViewById(R.id.condition);
            TextView accept = alertLayout.findViewById(R.id.accept);
            msg.setText(json.getString("withdrawPopupInfo"));
            msg.setText(Html.fromHtml(json.getString("withdrawPopupInfo"), Html.FROM_HTML_MODE_COMPACT));
            builder.setView(alertLayout);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            // The window exists only after create(), and its background is cleared before show()
            // so only the inflated layout's own background appears.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The accept button's listener is attached after show(), with the created dialog
            // handed to DialogDismissListener.
            accept.setOnClickListener(new DialogDismissListener(dialog, 12));
            activity.contentText.setText(Html.fromHtml(json.getString("content"), Html.FROM_HTML_MODE_COMPACT));
            // With withdrawFrom "10:00" and withdrawTo "18:00", this reads "Withdraw Request
            // Timing  10:00 To  18:00".
            activity.timingText.setText("Withdraw Request Timing  " + json.getString("withdrawFrom") + " To  " + json.getString("withdrawTo"));
            boolean bankDetailsAvailable = json.getBoolean("bank_details_available");
            if (bankDetailsAvailable) {
                JSONObject bankDetails = json.getJSONObject("bank_details");
                activity.bankDetailsLayout.setVisibility(View.VISIBLE);
                // Here an empty value displays "Null", unlike the details screen's "NOT UPDATED".
                if (bankDetails.getString("acno").equals("")) {
                    activity.accountNumberText.setText("Null");
                } else {
                    activity.accountNumberText.setText(bankDetails.getString("acno"));
                }
                if (bankDetails.getString("name").equals("")) {
                    activity.accountHolderText.setText("Null");
                } else {
                    activity.accountHolderText.setText(bankDetails.getString("name"));
                }
                if (bankDetails.getString("ifsc").equals("")) {
                    activity.ifscText.setText("Null");
                } else {
                    activity.ifscText.setText(bankDetails.getString("ifsc"));
                }
                if (bankDetails.getString("bank").equals("")) {
                    activity.bankText.setText("Null");
                } else {
                    activity.bankText.setText(bankDetails.getString("bank"));
                }
                // optString gives "" for a missing key instead of throwing, so gpay and phonepe,
                // which are not read above, are optional here.
                activity.accountHolder = bankDetails.optString("name", "");
                bankDetails.optString("paytm", "");
                activity.gpay = bankDetails.optString("gpay", "");
                activity.phonepe = bankDetails.optString("phonepe", "");
                bankDetails.optString("upi", "");
                activity.accountNumber = bankDetails.optString("acno", "");
                activity.ifsc = bankDetails.optString("ifsc", "");
                bankDetails.optString("bank", "");
                bankDetails.optString("branch", "");


            }
        } catch (JSONException e) {
            // If parsing got past the popup, it has already been shown, so a later missing key
            // leaves it open under the error dialog.
            e.printStackTrace();
            JSONObject json = null;
            try {
                // If the text is not JSON, the dialog shows the generic error.
                json = new JSONObject(response);
            } catch (JSONException ex) {
                json = new JSONObject();
            }
            ApiUtils.showErrorDialog(activity, json);
            activity.progressDialog.hideProgress();
        }
    }
}
