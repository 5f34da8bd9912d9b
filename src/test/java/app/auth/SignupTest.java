/*
 * Runs signup across two screens. The signup form starts OTPVerification, and the test types the
 * sent OTP there. The verification result is then handed back to the form by receiveResult, after
 * which the form must open SetMPin for a new account. The last check logs in through /api2/login
 * to show the account exists with the typed password.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.signup;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class SignupTest extends AuthTest {
    private static signup open(String mobile) {
        signup screen = Robolectric.buildActivity(signup.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.name)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.password)).setText("ravi123");
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void aVerifiedOtpCreatesTheAccountAndOpensSetMPin() throws Exception {
        String mobile = mobile();
        signup screen = open(mobile);
        Intent otpIntent = next(screen);
        assertEquals(OTPVerification.class.getName(), otpIntent.getComponent().getClassName());

        OTPVerification otpScreen = Robolectric.buildActivity(OTPVerification.class, otpIntent).setup().get();
        ((EditText) otpScreen.findViewById(R.id.otp)).setText(otpSentTo(mobile));
        otpScreen.findViewById(R.id.submit).performClick();
        // The OTP check finishes asynchronously, so the test waits for the screen to finish before
        // reading its result.
        idleUntil(otpScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otpScreen).getResultCode());
        Intent result = shadowOf(otpScreen).getResultIntent();
        assertEquals("success", result.getStringExtra("verification"));

        // Delivering the result with the intent that was started lets signup match it to its
        // request.
        shadowOf(screen).receiveResult(otpIntent, Activity.RESULT_OK, result);
        Intent setMPin = next(screen);
        assertEquals(SetMPin.class.getName(), setMPin.getComponent().getClassName());
        assertEquals("new_account", setMPin.getStringExtra("new_account"));
        assertEquals(mobile, prefs().getString("mobile", null));
        assertTrue(call("/api2/login", "mobile", mobile, "password", "ravi123").getBoolean("success"));
    }

    @Test
    public void aShortMobileNumberIsRefused() {
        // Five digits is too short for a mobile number and is refused on the field.
        signup screen = open("98765");
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
    }
}
