/*
 * Routes taps on the bids screen by a fixed action code. Code 0 opens game history filtered to
 * starline wins, and code 1 opens main game history. Any other code returns to MainActivity and
 * finishes this screen. The history screens start as new tasks and leave the bids screen open.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.my_bids;

public final class MyBidsClickListener2 implements View.OnClickListener {

    public final int action;
    public final my_bids activity;

    public MyBidsClickListener2(my_bids activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            /* 0 – starline win history */
            case 0 -> {
                my_bids bids = activity;
                // The type and filter extras choose what GameHistory lists; case 1 sends only a
                // type, with no filter.
                bids.startActivity(new Intent(bids, GameHistory.class)
            .putExtra("type", "starline")
            .putExtra("filter", "win")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            /* 1 – main game history */
            case 1 -> {
                my_bids bids = activity;
                bids.startActivity(new Intent(bids, GameHistory.class)
            .putExtra("type", "main")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            /* default – back to MainActivity */
            default -> {
                my_bids bids = activity;
                Intent intent = new Intent(bids.getApplicationContext(), MainActivity.class);
                bids.startActivity(intent);
                // Finishing after starting MainActivity removes the bids screen from the back
                // stack.
                bids.finish();
            }
        }
    }
}
