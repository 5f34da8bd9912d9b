/*
 * Opens the Notifications screen from MainActivity on click. setFlags makes FLAG_ACTIVITY_NEW_TASK
 * the intent's only flag.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;

public final class NotificationsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NotificationsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.startActivity(new Intent(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
