/*
 * Mirrors a settings switch onto the Firebase Cloud Messaging "starline" topic: checking the
 * switch subscribes the device and unchecking it unsubscribes. Each Task gets a completion
 * listener holding the Settings screen.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

public final class StarlineTopicCheckListener implements CompoundButton.OnCheckedChangeListener {
    public StarlineTopicCheckListener(Settings settings) {
        this.settings = settings;
    }

    public final Settings settings;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Settings settings = this.settings;
        Task<Void> task;
        OnCompleteListener listener;
        // Subscribe and unsubscribe results go to different listener classes, so each outcome can
        // be handled separately.
        if (isChecked) {
            task = FirebaseMessaging.getInstance().subscribeToTopic("starline");
            listener = new SettingsCallback(settings);
        } else {
            task = FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
            listener = new SettingsChangeListener(settings, 1);
        }
        task.addOnCompleteListener(listener);
    }
}
