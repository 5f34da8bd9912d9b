/*
 * Click listener that finishes its main_bulk activity, whatever view was clicked.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkCloseListener implements View.OnClickListener {
    public final main_bulk activity;

    public MainBulkCloseListener(main_bulk activity) {
        this.activity = activity;
    }
    @Override public final void onClick(View it) {

        activity.finish();
    }
}
