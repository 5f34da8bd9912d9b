/*
 * Closes the single bet screen on click by finishing its activity.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_bet;

public final class SingleBetCloseListener implements View.OnClickListener {
    public final single_bet activity;

    public SingleBetCloseListener(single_bet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
