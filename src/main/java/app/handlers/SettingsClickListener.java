/*
 * Click handler for the settings screen. Mode 0 acts like the back button. Any other mode opens
 * MainActivity and finishes the settings screen, so it is not left on the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Settings activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                activity.onBackPressed();
            }
            default -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
            }
        }
    }

    public SettingsClickListener(Settings activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
