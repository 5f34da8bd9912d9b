/*
 * Click handler for the bids screen, where mode picks the action. Mode 0 opens ResultHistory with
 * type "starline" in a new task. Any other mode opens the funds screen and finishes the bids
 * screen, so back does not return to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;

public final class MyBidsClickListener3 implements View.OnClickListener {

    public final int mode;
    public final my_bids activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                activity.startActivity(new Intent(activity, ResultHistory.class)
                        .putExtra("type", "starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            default -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), funds.class));
                activity.finish();
            }
        }
    }

    public MyBidsClickListener3(my_bids activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
}
