package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * Writes a Settings topic preference when the topic call completes; the result itself is not
 * read. Index 0 (delhi unsubscribed) sets "delhi" to "0", any other index (result subscribed) sets
 * "result" to "1".
 */
public final class TopicUnsubscribeListener implements OnCompleteListener {
    public final Settings settings;
    public final int index;

    public TopicUnsubscribeListener(Settings settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete runs on success and failure alike, so the preference is written even if the
        // topic call failed.
        switch (index) {
            case 0:
                // Stored as the strings "0" and "1", so readers must compare text.
                settings.preferences.edit().putString("delhi", "0").apply();
                break;
            default:
                settings.preferences.edit().putString("result", "1").apply();
                break;
        }
    }
}
