/*
 * Follows account recovery from the lock screen's forgot link. ReoverAccount sends an OTP, and
 * only for the right OTP does screen.response get filled. Submit with a new MPIN then restores the
 * session, stores the MPIN and clears the lock flag.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.ReoverAccount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.handlers.LockApplication;
import sports.point.app.R;

public class ReoverAccountTest extends AuthTest {
    @Test
    public void theOtpAndANewMpinRestoreTheSessionAndOpenMain() throws Exception {
        String mobile = signIn(0);
        String session = prefs().getString("session", null);
        // Removing the session and storing 1111 lets the test see recovery bring the session back
        // and replace the MPIN.
        prefs().edit().remove("session").putString("mpin", "1111").apply();
        LockApplication.locked = true;
        ReoverAccount screen = through(Robolectric.buildActivity(LockScreen.class).setup().get(), R.id.forgot, ReoverAccount.class);
        idleUntil(() -> "OTP Sent".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.otp)).setText(otpSentTo(mobile));
        // The OTP is checked once typed, with no click; waiting for response makes sure the reply
        // arrived before submit.
        idleUntil(() -> screen.response != null);
        ((EditText) screen.findViewById(R.id.mpin)).setText("4321");
        screen.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("4321", prefs().getString("mpin", null));
        // The restored session must equal the one the sign-in created.
        assertEquals(session, prefs().getString("session", null));
        assertFalse(LockApplication.locked);
    }

    @Test
    public void theServerChecksTheOtpAndSendsTheSessionForTheRightOneOnly() throws Exception {
        String mobile = signIn(0);
        prefs().edit().remove("session").apply();
        LockApplication.locked = true;
        ReoverAccount screen = through(Robolectric.buildActivity(LockScreen.class).setup().get(), R.id.forgot, ReoverAccount.class);
        idleUntil(() -> "OTP Sent".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen.response);

        ((EditText) screen.findViewById(R.id.otp)).setText(otpSentTo(mobile).equals("1000") ? "2000" : "1000");
        assertEquals("• Invalid OTP\n", dialogMessage());
        ((EditText) screen.findViewById(R.id.mpin)).setText("4321");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // After a wrong OTP, response stays empty, submit is refused with a toast and no session
        // is written.
        assertNull(screen.response);
        assertNull(prefs().getString("session", null));
    }
}
