package app.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;
import sports.point.app.R;

/** What the sign-in and lock tests share: the next screen, the dialog shown, the OTP sent by "SMS". */
abstract class AuthTest extends AppTest {
    /** A device has an ANDROID_ID (login and the password reset send it); Robolectric's has none. */
    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
    }

    static SharedPreferences prefs() {
        // The app reads mpin and is_pin_asked from this file, so the name must match it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** Waits for a dialog with a message (msg_dialog_error / msg_dialog_success) and returns its text. */
    static String dialogMessage() throws Exception {
        idleUntil(() -> message() != null);
        return message();
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is null while no dialog shows or the latest one is dismissed, so dialogMessage
        // keeps waiting.
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Waits for the stand-in to have sent an OTP to the mobile number and returns it. */
    static String otpSentTo(String mobile) throws Exception {
        // This is a one-element array so the lambda can store the OTP. It stays empty until the
        // stub has one.
        String[] otp = {""};
        idleUntil(() -> {
            try {
                // An empty OTP means none has been sent yet, so the wait goes on. Call failures
                // end it unchecked.
                return !(otp[0] = call("/stub/otp", "mobile", mobile).getString("otp")).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return otp[0];
    }

    static String mobile() {
        // Example: a remainder of 12345 gives "9700012345", a fresh ten-digit number per test.
        return String.format("97%08d", System.nanoTime() % 100_000_000L);
    }
}
