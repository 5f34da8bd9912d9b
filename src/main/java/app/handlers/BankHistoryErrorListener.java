package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.bank_history;

/**
 * On a network error it closes the progress indicator and shows a connectivity message, whatever
 * the cause.
 */
public final class BankHistoryErrorListener implements x3.o.a_2 {

    public final bank_history bankHistory;

    public BankHistoryErrorListener(bank_history bankHistory) {
        this.bankHistory = bankHistory;
    }

    @Override
    public void e(x3.s_2 error) {
        error.printStackTrace();
        bankHistory.R.a();
        Toast.makeText(bankHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
