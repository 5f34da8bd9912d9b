package app.handlers;

import android.widget.CompoundButton;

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
        int i5 = Settings.f0;
        h7.i_2<Void> task;

        h7.d_2 callback;
        if (checked) {
            task = FirebaseMessaging.c().f("delhi");
            // Each branch passes its own completion listener, so the result is handled according
            // to the direction of the change.
            callback = new StarlineUnsubscribeListener(settings, 0);
        } else {
            task = FirebaseMessaging.c().i("delhi");
            callback = new TopicUnsubscribeListener(settings, 0);
        }

        task.b(callback);
    }
}
