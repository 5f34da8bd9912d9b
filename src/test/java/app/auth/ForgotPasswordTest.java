/*
 * Tests the password-reset screen against the stub server reached through call(). resetTyped
 * creates an account with "old123", submits the mobile number, waits for the OTP step, reads the
 * sent OTP from the stub and types a new password. On that base, the tests check a successful
 * reset and a reply that is not JSON. A third checks that an unregistered number gets the error
 * dialog and never reaches the OTP step.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.LockScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class ForgotPasswordTest extends AuthTest {
    /** The screen of an account's mobile number at its second step, with the OTP sent and "new123" typed. */
    private static ForgotPassword resetTyped(String mobile) throws Exception {
        // The account must exist before the reset, or the screen would answer with the
        // not-registered error.
        call("/stub/account", "mobile", mobile, "password", "old123");
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText(mobile);
        screen.findViewById(R.id.submit).performClick();
        // The OTP step appears only after the asynchronous reply, so the test polls instead of
        // checking at once.
        idleUntil(() -> screen.findViewById(R.id.otp).isShown());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.password).getVisibility());
        ((EditText) screen.findViewById(R.id.otp)).setText(otpSentTo(mobile));
        ((EditText) screen.findViewById(R.id.password)).setText("new123");
        return screen;
    }

    @Test
    public void theOtpAndANewPasswordResetItThenLockScreenOpens() throws Exception {
        // A fresh nanoTime-based number keeps each run from colliding with accounts made by
        // earlier runs.
        String mobile = mobile();
        ForgotPassword screen = resetTyped(mobile);
        screen.findViewById(R.id.submit).performClick();
        assertEquals(LockScreen.class.getName(), next(screen).getComponent().getClassName());
        // Logging in directly with "new123" proves that the server stored the new password, not
        // only that the screen moved on.
        assertTrue(call("/api2/login", "mobile", mobile, "password", "new123").getBoolean("success"));
    }

    @Test
    public void aResetReplyThatIsNotJsonShowsTheError() throws Exception {
        ForgotPassword screen = resetTyped(mobile());
        // Armed after the OTP step, so only the reset-password reply is broken.
        breakNext("reset-password");
        screen.findViewById(R.id.submit).performClick();
        closeUnknownError();
    }

    @Test
    public void anUnknownNumberGetsNoOtp() throws Exception {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText("9000000002");
        screen.findViewById(R.id.submit).performClick();
        // The dialog text is a bullet line ending in a newline.
        assertEquals("• Mobile number is not registered\n", dialogMessage());
        assertEquals(View.GONE, screen.findViewById(R.id.otp_view).getVisibility());
    }
}
