/*
 * Checks that notifications are listed newest first and that tapping one shows its full message in
 * a dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.Notifications;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class NotificationsTest extends HomeScreens {
    @Test
    public void listsTheNotificationsNewestFirstAndShowsOneWhenTapped() throws Exception {
        signIn(0);
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        // Waits for both rows to be laid out, not only for the reply.
        idleUntil(() -> screen.recyclerView.getChildCount() == 2);
        View first = screen.recyclerView.getChildAt(0);
        assertEquals("Result declared", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("02/01/2025 09:15 AM", ((TextView) first.findViewById(R.id.date)).getText().toString());
        // After listing, the count kept in preferences is 2, the number of notifications shown.
        assertEquals("2", prefs().getString("new_notification", null));

        first.findViewById(R.id.layoutt).performClick();
        assertEquals("The Dawn Market result is out: 370-02-129.", dialogText(R.id.msg));
    }
}
