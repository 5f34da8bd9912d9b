package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.transactions;

/**
 * Network error handler for the transactions screen.
 */
public final class TransactionsErrorListener implements x3.o.a_2 {
    public final transactions activity;

    public TransactionsErrorListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void e(x3.s_2 error) {
        // Dismisses the progress dialog before showing the toast, so the user is not left waiting
        // on a spinner.
        error.printStackTrace();
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
