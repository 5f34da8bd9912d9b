/*
 * Keeps the device's Firebase Cloud Messaging subscription to the "all" topic in step with a
 * settings switch: checking it subscribes, unchecking it unsubscribes, and the returned Task gets
 * a completion listener built around the same Settings screen.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

import app.callbacks.CallbackDispatcher;

public final class AllTopicCheckListener implements CompoundButton.OnCheckedChangeListener {
    public AllTopicCheckListener(Settings settings) {
        this.settings = settings;
    }

    public final Settings settings;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Settings settings = this.settings;
        Task<Void> task;
        OnCompleteListener listener;
        // Each branch pairs its Task with its own completion listener class, and both listeners
        // receive the Settings screen.
        if (isChecked) {
            task = FirebaseMessaging.getInstance().subscribeToTopic("all");
            listener = new SettingsChoiceListener(settings, 0);
        } else {
            task = FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
            listener = new CallbackDispatcher(11, settings);
        }
        task.addOnCompleteListener(listener);
    }
}
