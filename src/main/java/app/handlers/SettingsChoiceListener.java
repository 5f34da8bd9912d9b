/*
 * Writes a preference on the Settings screen once a Task completes: index 0 stores "1" under "all"
 * and any other index stores "0" under "result". The task's result is never read, so success and
 * failure are treated alike. apply saves asynchronously.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

public final class SettingsChoiceListener implements OnCompleteListener {

    public final int index;
    public final Settings settings;

    public SettingsChoiceListener(Settings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task resultValue) {
        int i = index;
        Settings t = settings;
        switch (i) {
            case 0:
                t.preferences.edit().putString("all", "1").apply();
                return;
            default:
                t.preferences.edit().putString("result", "0").apply();
        }
    }
}
