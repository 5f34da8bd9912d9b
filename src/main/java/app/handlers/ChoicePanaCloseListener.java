/*
 * Closes the choice pana screen on click by finishing its activity.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class ChoicePanaCloseListener implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public ChoicePanaCloseListener(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
