/*
 * Drives OTPVerification opened with a mobile extra, as the signup flow opens it. otpSentTo reads
 * the code sent to that number, so a test can type a known wrong one. The resend test advances the
 * main looper clock to get past the countdown that blocks resending.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sara777.androidmatkaa.OTPVerification;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

public class OTPVerificationTest extends AuthTest {
    private static OTPVerification open(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPVerification.class).putExtra("mobile", mobile);
        return Robolectric.buildActivity(OTPVerification.class, intent).setup().get();
    }

    @Test
    public void aWrongOtpShowsTheError() throws Exception {
        String mobile = mobile();
        OTPVerification screen = open(mobile);
        String otp = otpSentTo(mobile);
        ((EditText) screen.findViewById(R.id.otp)).setText(otp.equals("1111") ? "2222" : "1111");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("• Invalid OTP\n", dialogMessage());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resendWorksOnlyAfterTheCountdown() throws Exception {
        String mobile = mobile();
        OTPVerification screen = open(mobile);
        otpSentTo(mobile);
        TextView resend = screen.findViewById(R.id.resend);
        resend.performClick();
        // A resend right after opening is refused while the countdown runs.
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());

        // 31 seconds of looper time lets the countdown finish, after which the label goes back to
        // the plain resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(screen.getString(R.string.resend_otp), resend.getText().toString());
        resend.performClick();
        idleUntil(() -> "OTP Sent".equals(ShadowToast.getTextOfLatestToast()));
        // A successful resend restarts the countdown label.
        assertTrue(resend.getText().toString().startsWith("Resend in"));
    }
}
