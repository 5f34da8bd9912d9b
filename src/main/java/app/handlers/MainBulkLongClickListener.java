/*
 * Long-press handler for main_bulk that calls selectType("1") and returns true, marking the long
 * press as consumed so no click follows it.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {
    public final main_bulk activity;

    public MainBulkLongClickListener(main_bulk activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.selectType("1");
        return true;
    }
}
