/*
 * Handles the reply to the deposit screen's payment-account request. On error it logs, hides the
 * screen's loading dialog and shows a connection toast. On success it reads the "data" array,
 * takes the QR image URL from the first entry only, and joins the UPI ids and bank details of
 * every entry. It then downloads the QR image into the app's external files folder and hands the
 * path and joined text to QrDownloadHandler for when the download ends.
 */
package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.deposit_money;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DepositCallback implements Response.ErrorListener, Response.Listener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both branches do the same work, so mode does not change error handling.
        switch (mode) {
            case 0 -> {
                error.printStackTrace();
                activity.loadingDialog.hideProgress();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            default -> {
                error.printStackTrace();
                activity.loadingDialog.hideProgress();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;

        deposit_money depositMoney = this.activity;
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("data");
            // An empty array ends here with a toast and no download.
            if (jSONArray.length() == 0) {
                Toast.makeText(depositMoney, "No payment account found", Toast.LENGTH_SHORT).show();
            } else {
                JSONObject jSONObject = jSONArray.getJSONObject(0);

                String qr_code = jSONObject.getString("qr_code");

                // Collects all UPI ids and bank details, one per line
                String upiIds = "";
                String bankDetails = "";
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);

                    // Entries with an empty upi_id are skipped, and a newline goes only between
                    // kept values; for upi ids "a@x", "", "b@y" the result is "a@x\nb@y".
                    if (!jSONObject2.getString("upi_id").isEmpty()) {
                        if (!upiIds.isEmpty()) {
                            upiIds = upiIds + "\n";
                        }
                        upiIds = upiIds + jSONObject2.getString("upi_id");
                    }

                    if (!jSONObject2.getString("bank_details").isEmpty()) {
                        if (!bankDetails.isEmpty()) {
                            bankDetails = bankDetails + "\n";
                        }
                        bankDetails = bankDetails + jSONObject2.getString("bank_details");
                    }
                }

                // getExternalFilesDir(null) is app-specific storage, so writing there needs no
                // storage permission.
                String internalPath = depositMoney.getExternalFilesDir(null).getAbsolutePath();

                // Every successful reply writes to the same file name, deposit_qr.jpg, in that
                // folder.
                DownloadRequest qr_code_util = PRDownloader.download(qr_code, internalPath, "deposit_qr.jpg").build();
                qr_code_util.start(new QrDownloadHandler(depositMoney,
                        internalPath, upiIds, bankDetails));
            }
        } catch (Exception e) {
            // Parse errors and missing keys only print a stack trace, so no toast is shown for
            // them.
            e.printStackTrace();
        }
    }

    public final int mode;
    public final deposit_money activity;

    public DepositCallback(deposit_money activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
