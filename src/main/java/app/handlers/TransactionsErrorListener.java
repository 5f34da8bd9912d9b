package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.transactions;

/**
 * Handles a failed request for the transactions screen. It prints the stack trace, hides the
 * progress dialog so the screen is no longer blocked, and shows a short toast asking the user to
 * check the connection.
 */
public final class TransactionsErrorListener implements Response.ErrorListener {
    public final transactions activity;

    public TransactionsErrorListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.activity.progressDialog.hideProgress();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
