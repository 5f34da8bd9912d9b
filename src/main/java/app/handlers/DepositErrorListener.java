/*
 * Handles a failed deposit-history request: prints the error's stack trace, hides the
 * DepositHistory screen's loading dialog and shows a short toast asking the user to check their
 * connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DepositHistory;

public final class DepositErrorListener implements Response.ErrorListener {
    public final DepositHistory activity;

    public DepositErrorListener(DepositHistory depositHistory) {
        this.activity = depositHistory;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        DepositHistory depositHistory = this.activity;
        depositHistory.loadingDialog.hideProgress();
        Toast.makeText(depositHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
