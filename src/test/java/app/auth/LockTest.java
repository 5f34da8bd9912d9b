/*
 * Covers the two MPIN screens: SetMPin stores a new MPIN and opens the main screen, and LockScreen
 * checks a typed MPIN against the stored one. lockScreen seeds MPIN 1234 and sets the shared
 * static LockApplication.locked flag before building, and each test reads that flag afterward,
 * because a right MPIN clears it and a wrong one leaves it set. The intent decides the outcome:
 * with a starting extra a right MPIN opens the main screen, while without it the screen finishes
 * with a result for its caller.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.SetMPin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.handlers.LockApplication;
import sports.point.app.R;

/** SetMPin and LockScreen. */
public class LockTest extends AuthTest {
    private static LockScreen lockScreen(Intent intent) {
        prefs().edit().putString("mpin", "1234").putString("is_pin_asked", "true").apply();
        // locked is static and shared across tests, so every test that needs it locked sets it
        // itself.
        LockApplication.locked = true;
        return Robolectric.buildActivity(LockScreen.class, intent).setup().get();
    }

    @Test
    public void setMPinStoresItUnlocksAndOpensMain() throws Exception {
        signIn(0);
        LockApplication.locked = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetMPin.class).putExtra("new_account", "new_account");
        SetMPin screen = Robolectric.buildActivity(SetMPin.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.mpin)).setText("2468");
        screen.findViewById(R.id.submit).performClick();
        Intent main = next(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The new_account extra given to SetMPin must be carried on to the main screen's intent.
        assertEquals("new_account", main.getStringExtra("new_account"));
        assertEquals("2468", prefs().getString("mpin", null));
        assertFalse(LockApplication.locked);
    }

    @Test
    public void atStartTheStoredMpinOpensMain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockScreen.class).putExtra("starting", "1");
        LockScreen screen = lockScreen(intent);
        ((EditText) screen.findViewById(R.id.mpin)).setText("1234");
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertFalse(LockApplication.locked);
    }

    @Test
    public void askedByAScreenTheStoredMpinReturnsAResult() {
        LockScreen screen = lockScreen(new Intent(RuntimeEnvironment.getApplication(), LockScreen.class));
        ((EditText) screen.findViewById(R.id.mpin)).setText("1234");
        assertTrue(screen.isFinishing());
        // Without the starting extra the caller gets RESULT_OK with a result extra of lock_passed
        // instead of a new screen being started.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("lock_passed", shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertFalse(LockApplication.locked);
    }

    @Test
    public void aWrongMpinShowsTheErrorAndStaysLocked() throws Exception {
        LockScreen screen = lockScreen(new Intent(RuntimeEnvironment.getApplication(), LockScreen.class));
        ((EditText) screen.findViewById(R.id.mpin)).setText("9999");
        assertEquals("MPin does not match !!", dialogMessage());
        assertEquals("", screen.pinInput.getText().toString());
        assertFalse(screen.isFinishing());
        assertTrue(LockApplication.locked);
    }
}
