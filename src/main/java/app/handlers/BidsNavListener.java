/*
 * Routes taps on the bids screen's navigation to a jackpot history limited to wins, a starline
 * history, or the passbook, chosen by the action passed in.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;

public final class BidsNavListener implements View.OnClickListener {
    public final my_bids bidsActivity;
    public final int action;

    public BidsNavListener(my_bids activity, int action) {
        this.bidsActivity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Jackpots
                // Only the jackpot case adds filter=win; the starline history gets the type extra
                // alone.
                bidsActivity.startActivity(new Intent(bidsActivity, GameHistory.class)
                        .putExtra("type", "jackpot")
                        .putExtra("filter", "win")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1: // Starline
                bidsActivity.startActivity(new Intent(bidsActivity, GameHistory.class)
                        .putExtra("type", "starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default: // Passbook
                // Every action other than 0 and 1 opens the passbook and finishes the bids screen,
                // which removes it from the back stack.
                bidsActivity.startActivity(new Intent(bidsActivity.getApplicationContext(), passbook.class));
                bidsActivity.finish();
                break;
        }
    }
}
