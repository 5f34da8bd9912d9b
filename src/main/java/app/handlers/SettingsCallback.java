/*
 * Serves the Settings screen in two roles: as an activity-result callback that passes on only OK
 * results, and as a task-completion listener that records starline as "1" in the screen's
 * preferences.
 */
package app.handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

public final class SettingsCallback implements ActivityResultCallback, OnCompleteListener {
    public final Settings settings;

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Settings settings = this.settings;
        // Only RESULT_OK triggers onResultOk.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            settings.onResultOk();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The task is not inspected, so the flag is written whether the task succeeded or failed;
        // apply saves it asynchronously.
        settings.preferences.edit().putString("starline", "1").apply();
    }
}
