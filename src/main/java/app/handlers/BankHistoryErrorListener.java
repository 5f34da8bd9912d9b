/*
 * Handles a failed bank-history Volley request: logs the error, hides the screen's progress
 * dialog, and shows a short toast asking the user to check the connection.
 */
package app.handlers;

import android.widget.Toast;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.bank_history;

public final class BankHistoryErrorListener implements Response.ErrorListener {

    public final bank_history bankHistory;

    public BankHistoryErrorListener(bank_history bankHistory) {
        this.bankHistory = bankHistory;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        bankHistory.progressDialog.hideProgress();
        Toast.makeText(bankHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
