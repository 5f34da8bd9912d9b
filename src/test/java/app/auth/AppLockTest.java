/*
 * Tests the app lock against a signed-in session, moving the main looper's clock instead of
 * waiting. The first test pauses and resumes a screen to bound the countdown that pausing starts
 * and resuming stops. The second leaves a Notifications screen paused long enough to lock and
 * checks the session dialog, the LockScreen it opens, the PIN unlock and the reload of the list
 * when RESULT_OK comes back.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.Notifications;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.handlers.LockApplication;
import sports.point.app.R;

/** The app lock: the countdown the screens start and stop, and the session dialog of a locked screen. */
public class AppLockTest extends AuthTest {
    /**
     * Advances the main looper's clock by the given time and runs every task that comes due in it,
     * which is how the countdown's delayed work fires.
     */
    private static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void aScreenLeftLongerThanTheCountdownLocksTheAppAndOneBackInTimeDoesNot() throws Exception {
        signIn(0);
        ActivityController<LockScreenReset> screen = Robolectric.buildActivity(LockScreenReset.class).setup();
        // A 4-minute pause followed by 10 minutes resumed stays unlocked, so resuming cancels the
        // countdown and time in the foreground does not count. A later 6-minute pause does lock,
        // which puts the limit above 4 minutes and at most 6.
        screen.pause();
        idleFor(Duration.ofMinutes(4));
        screen.resume();
        idleFor(Duration.ofMinutes(10));
        assertFalse(LockApplication.locked);

        screen.pause();
        idleFor(Duration.ofMinutes(6));
        assertTrue(LockApplication.locked);
    }

    @Test
    public void aLockedScreenShowsTheSessionDialogWhichUnlocksThroughLockScreenAndRefreshes() throws Exception {
        signIn(0);
        // Stores the PIN that the test later types on LockScreen.
        prefs().edit().putString("mpin", "1234").putString("is_pin_asked", "true").apply();
        ActivityController<Notifications> controller = Robolectric.buildActivity(Notifications.class).setup();
        Notifications screen = controller.get();
        // Waits for the first load and keeps that adapter so a later reload can be told apart by
        // identity.
        idleUntil(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView.Adapter<?> before = screen.recyclerView.getAdapter();

        controller.pause();
        // 84 hours is far beyond the countdown, so resuming finds the app locked.
        idleFor(Duration.ofHours(84));
        controller.resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        Intent lock = next(screen);
        assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());

        LockScreen lockScreen = Robolectric.buildActivity(LockScreen.class, lock).setup().get();
        ((EditText) lockScreen.findViewById(R.id.mpin)).setText("1234");
        // Typing the PIN alone clears the lock and sets a result, with no button press.
        assertFalse(LockApplication.locked);
        assertNotNull(shadowOf(lockScreen).getResultIntent());
        // Robolectric does not hand results back between activities, so RESULT_OK is delivered to
        // the screen's launcher by hand.
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, shadowOf(lockScreen).getResultIntent());
        // A reload shows up as a new adapter instance.
        idleUntil(() -> screen.recyclerView.getAdapter() != before);
    }
}
