/*
 * Routes the three buttons of the funds screen. Action 0 opens the transactions screen in deposit
 * mode, 1 opens the deposit history, and any other value reopens the funds screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.transactions;

public final class FundsClickListener implements View.OnClickListener {

    // Selects which button of the funds screen this listener serves
    public final int action;
    public final funds activity;

    public FundsClickListener(funds activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        funds activity1 = activity;
        switch (action) {
            case 0:
                // The "type" extra tells the transactions screen which list to show, and
                // FLAG_ACTIVITY_NEW_TASK is set on both forward launches.
                activity1.startActivity(new Intent(activity1, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity1.startActivity(new Intent(activity1, DepositHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // Starting a new funds instance and then finishing this one reloads the screen
                // from scratch.
                activity1.startActivity(new Intent(activity1.getApplicationContext(), funds.class));
                activity1.finish();
                return;
        }
    }
}
