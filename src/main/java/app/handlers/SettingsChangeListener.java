/*
 * Completion callback for a task started from the Settings screen. Index 0 stores "delhi" as "1"
 * and any other index stores "starline" as "0" in settings.preferences. The result is never
 * inspected, so the write happens whether the task succeeded or failed.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

public final class SettingsChangeListener implements OnCompleteListener {
    public final int index;
    public final Settings settings;

    public SettingsChangeListener(Settings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task result) {
        switch (this.index) {
            case 0:
                // apply saves asynchronously and does not report failure.
                settings.preferences.edit().putString("delhi", "1").apply();
                break;
            default:
                settings.preferences.edit().putString("starline", "0").apply();
                break;
        }
    }
}
