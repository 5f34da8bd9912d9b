/*
 * Checks the betting screen while the app is locked. Closing its session dialog asks LockScreen
 * for a result, and once that result comes back the screen is recreated.
 */
package app.bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.betting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.handlers.LockApplication;
import sports.point.app.R;

public class BettingTest extends BetTest {
    @Test
    public void whileLockedBettingAsksForTheLockScreenAndRefreshesAfterIt() throws Exception {
        newUser(0);
        LockApplication.locked = true;
        ActivityController<betting> controller = Robolectric.buildActivity(betting.class).setup();
        betting locked = controller.get();
        locked.sessionDialog.findViewById(R.id.close).performClick();
        IntentForResult lock = shadowOf(locked).getNextStartedActivityForResult();
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());
        // The flag is cleared before the result arrives, as a passed lock screen leaves it.
        LockApplication.locked = false;
        shadowOf(locked).receiveResult(lock.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The controller now holding a different instance shows the activity was recreated rather
        // than reused.
        assertNotSame(locked, controller.get());
    }
}
