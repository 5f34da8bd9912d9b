package app.handlers;

import com.sara777.androidmatkaa.Settings;

/**
 * Settings callback for an activity result and a completed task. The task result itself is not
 * read.
 */
public final class SettingsCallback implements c.b_2, h7.d_2 {
    public final Settings settings;

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void c(Object result) {
        c.a_2 activityResult = (c.a_2) result;
        Settings settings = this.settings;
        // Only RESULT_OK, value -1, triggers onResultOk.
        if (activityResult.q == -1) {
            settings.onResultOk();
        }
    }

    @Override
    public final void i(h7.i_2 task) {
        // Any completion, successful or not, sets the starline preference to "1".
        settings.preferences.edit().putString("starline", "1").apply();
    }
}
