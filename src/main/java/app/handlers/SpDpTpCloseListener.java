/*
 * Closes the SpDpTp screen on click by calling finish on its activity.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.SpDpTp;

public final class SpDpTpCloseListener implements View.OnClickListener {
    public final SpDpTp activity;

    public SpDpTpCloseListener(SpDpTp act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
