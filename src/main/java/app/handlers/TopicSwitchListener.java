package app.handlers;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

/**
 * Subscribes to the "delhi" messaging topic when checked and unsubscribes when unchecked.
 */
public final class TopicSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final Settings settings;

    public TopicSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i5 = Settings.topicStatus;
        Task<Void> task;

        OnCompleteListener callback;
        if (checked) {
            task = FirebaseMessaging.getInstance().subscribeToTopic("delhi");
            // Each branch passes its own completion listener, so the result is handled according
            // to the direction of the change.
            callback = new SettingsChangeListener(settings, 0);
        } else {
            task = FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi");
            callback = new TopicUnsubscribeListener(settings, 0);
        }

        task.addOnCompleteListener(callback);
    }
}
