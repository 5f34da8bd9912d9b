/*
 * Volley error listener for the coin transfer screen. For every error, whatever its cause, it
 * prints the stack trace, hides the activity's loading progress and shows the same short
 * connection toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.TransferCoin;

public final class TransferErrorListener implements Response.ErrorListener {

    public final TransferCoin activity;

    public TransferErrorListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        TransferCoin activity1 = activity;
        activity1.loadingDialog.hideProgress();
        Toast.makeText(activity1, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
