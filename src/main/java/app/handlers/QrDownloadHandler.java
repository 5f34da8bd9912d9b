/*
 * Download callback that deposit_money uses for the deposit QR image. On failure it only shows a
 * toast. On completion it shares deposit_qr.jpg from the given directory to WhatsApp through a
 * FileProvider URI. The message text is built from the stored mobile number, the optional UPI ID
 * and bank details, and the amount shown on screen. Any exception while sharing, such as WhatsApp
 * not being installed, is printed and otherwise ignored.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.sara777.androidmatkaa.deposit_money;

import java.io.File;

public final class QrDownloadHandler implements OnDownloadListener {

    public final String directory;

    public final String upiId;

    public final String bankDetails;

    public final deposit_money activity;



    public QrDownloadHandler(deposit_money activity, String directory, String upiId, String bankDetails) {

        this.activity = activity;

        this.directory = directory;
        this.upiId = upiId;
        this.bankDetails = bankDetails;
    }

    @Override
    public void onError(Error e) {
        Toast.makeText(activity, "Unable to download QR", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadComplete() {
        String bankDetails = this.bankDetails;
        String upiId = this.upiId;
        deposit_money activity = this.activity;
        try {
                // The file name must match the name the download was saved under; nothing here
                // checks that the file exists.
                File downloadedFile = new File(directory, "deposit_qr.jpg");

                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app; a mismatch throws IllegalArgumentException, which the
                // catch below absorbs.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", downloadedFile);

                String baseUrl = ApiUtils.BASE_URL;
                String whatsAppText = "For Sports Point Deposit Request\n" + "Your Redwood id = " + activity.getSharedPreferences("cuevasoft", 0).getString("mobile", "") + "\n";
                // An empty upiId or bankDetails leaves its section out. For example, UPI "x@y"
                // with no bank details adds only the line "UPI ID = x@y".
                if (!upiId.isEmpty()) {
                    whatsAppText = whatsAppText + "\n" + "UPI ID" + " = " + upiId;
                }

                if (!bankDetails.isEmpty()) {
                    whatsAppText = whatsAppText + "\n" + "\n" + "Bank Details:\n" + bankDetails;
                }

                whatsAppText = whatsAppText + "\n" + "\n" + "Amount = " + activity.amountView.getText().toString();
                String finalWhatsAppText1 = whatsAppText + "\n" + "Please share screenshot of payment";

                String finalWhatsAppText = finalWhatsAppText1;

                Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                whatsAppIntent.setType("image/*");
                whatsAppIntent.setPackage("com.whatsapp");
                whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri);
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, finalWhatsAppText);

                String whatsAppNumber = activity.getSharedPreferences("cuevasoft", 0).getString("whatsapp", "");

                String jidNumber;
                // The check looks for "91" anywhere in the stored number, not only at the start.
                // Without it the number gets "91" prefixed, so "12345" becomes "9112345".
                if (!whatsAppNumber.contains("91")) {
                    jidNumber = "91" + whatsAppNumber;
                } else {
                    jidNumber = whatsAppNumber;
                }

                // The jid extra points WhatsApp at a specific chat. The read-permission flag lets
                // WhatsApp open the FileProvider URI.
                whatsAppIntent.putExtra("jid", jidNumber + "@s.whatsapp.net");
                whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                activity.startActivity(whatsAppIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

}
