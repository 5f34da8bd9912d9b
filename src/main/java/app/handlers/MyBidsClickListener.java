/*
 * Handles the bid history screen's buttons by action code. 0 opens GameHistory for main games
 * filtered to wins, 1 opens ResultHistory for jackpot, and 2 acts like the back button. Any other
 * code opens the WhatsApp link from ApiUtils in whatever app handles a view intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.my_bids;

public final class MyBidsClickListener implements View.OnClickListener {
    public final my_bids activity;
    public final int action;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = my_bids.staticFlag;
                this.activity.getClass();
                // The new-task flag 268435456 is used for both history screens.
                this.activity.startActivity(new Intent(this.activity, GameHistory.class).putExtra("type", "main").putExtra("filter", "win").setFlags(268435456));
                return;
            case 1:
                int i2 = my_bids.staticFlag;
                this.activity.getClass();
                this.activity.startActivity(new Intent(this.activity, ResultHistory.class).putExtra("type", "jackpot").setFlags(268435456));
                return;
            case 2:
                int i3 = my_bids.staticFlag;
                this.activity.onBackPressed();
                return;
            default:
                int i4 = my_bids.staticFlag;
                // The link is parsed as a URI, and the system picks the app that opens it.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUtils.getWhatsappLink(this.activity.getApplicationContext()))));
                return;
        }
    }

    public MyBidsClickListener(my_bids my_bids, int i) {
        this.action = i;
        this.activity = my_bids;
    }
}
