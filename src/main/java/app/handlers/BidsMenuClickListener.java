/*
 * Routes taps on the bids screen to one of three screens, chosen by the action fixed at
 * construction: a result history, a jackpot game history, or a new instance of the bids screen
 * itself.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.my_bids;

public final class BidsMenuClickListener implements View.OnClickListener {
    public final my_bids bidsActivity;
    public final int action;

    public BidsMenuClickListener(my_bids activity, int action) {
        this.bidsActivity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // Results
                // Both history intents set FLAG_ACTIVITY_NEW_TASK and pass a type extra; the bids
                // activity is not finished for either of them.
                bidsActivity.startActivity(new Intent(bidsActivity, ResultHistory.class)
                        .putExtra("type", "main")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: { // Jackpots
                bidsActivity.startActivity(new Intent(bidsActivity, GameHistory.class)
                        .putExtra("type", "jackpot")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: { // Bids (Refresh)
                // Every action other than 0 or 1 lands here: a new bids screen is started from the
                // application context and the current one is finished, so the new instance
                // replaces it.
                bidsActivity.startActivity(new Intent(bidsActivity.getApplicationContext(), my_bids.class));
                bidsActivity.finish();
                break;
            }
        }
    }
}
