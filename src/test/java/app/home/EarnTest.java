/*
 * Checks the refer-and-earn screen end to end: it shows and shares the user's code, refuses an
 * empty code, and sends a friend's code that the server then records against the user.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sara777.androidmatkaa.earn;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class EarnTest extends HomeScreens {
    @Test
    public void showsAndSharesTheCodeThenTakesAFriendsCode() throws Exception {
        // This first sign-in only creates the friend whose code is used below; the second one is
        // the user under test.
        String friend = call("/stub/home/user", "mobile", signIn(0)).getString("code");
        String mobile = signIn(0);
        String code = call("/stub/home/user", "mobile", mobile).getString("code");
        // The screen reads the code from preferences, so it is stored before the screen starts.
        prefs().edit().putString("code", code).apply();
        earn screen = Robolectric.buildActivity(earn.class).setup().get();
        idleUntil(() -> screen.contentText.getText().toString().contains(code));

        screen.findViewById(R.id.share).performClick();
        Intent share = next(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Use this referral code " + code + " at signup"));

        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter valid referral code", screen.referralInput.getError().toString());
        screen.referralInput.setText(friend);
        screen.findViewById(R.id.submit).performClick();
        idleUntil(() -> screen.contentText.getText().toString().contains("applied"));
        assertEquals(friend, call("/stub/home/user", "mobile", mobile).getString("referred_with"));
    }
}
