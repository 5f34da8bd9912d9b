/*
 * Drives the login screen: open types a mobile and password and clicks login. The tests then check
 * the started intent, the dialog and toast text, and the session fields written to preferences.
 * Accounts are created through /stub/account under a fresh number from mobile, so only the typed
 * password decides the login's outcome.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.signup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

public class LoginTest extends AuthTest {
    private static login open(String mobile, String password) {
        login screen = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    @Test
    public void theRightPasswordStoresTheSessionAndOpensSetMPin() throws Exception {
        String mobile = mobile();
        // Creates the account the login will find, with a known name, so the stored name can be
        // compared afterward.
        call("/stub/account", "mobile", mobile, "name", "Asha", "password", "pass123");
        login screen = open(mobile, "pass123");
        assertEquals(SetMPin.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(mobile, prefs().getString("mobile", null));
        assertEquals("Asha", prefs().getString("name", null));
        // A successful login writes mobile, name, the login flag as the string "true" and a
        // session, and finishes the login screen.
        assertEquals("true", prefs().getString("login", null));
        assertNotNull(prefs().getString("session", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheError() throws Exception {
        String mobile = mobile();
        call("/stub/account", "mobile", mobile, "password", "pass123");
        open(mobile, "wrong");
        // The dialog shows the message as a bullet line ending in a newline, while the toast shows
        // the bare message.
        assertEquals("• Invalid mobile number or password\n", dialogMessage());
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, prefs().getString("session", null));
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorAndClosesTheProgress() throws Exception {
        // breakNext makes the next login reply unreadable as JSON; the progress dialog must not be
        // left showing after that failure.
        breakNext("login");
        login screen = open("9000000003", "pass123");
        closeUnknownError();
        assertFalse(screen.loadingDialog.progressDialog.isShowing());
    }

    @Test
    public void anEmptyPasswordIsRefusedOnTheScreen() {
        login screen = open("9000000001", "");
        // An empty password is caught on the screen itself as a field error.
        assertEquals("Enter password", screen.passwordInput.getError().toString());
    }

    @Test
    public void itsLinksOpenForgotPasswordSignupAndWhatsApp() throws Exception {
        prefs().edit().putString("whatsapp", "9000000000").apply();
        login screen = Robolectric.buildActivity(login.class).setup().get();
        // All three links are clicked on one screen, each read with next right after its click so
        // every assertion sees only that link's intent.
        screen.findViewById(R.id.forgot).performClick();
        assertEquals(ForgotPassword.class.getName(), next(screen).getComponent().getClassName());
        screen.findViewById(R.id.signup).performClick();
        assertEquals(signup.class.getName(), next(screen).getComponent().getClassName());
        screen.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = next(screen);
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The target is built from the whatsapp preference with +91 put before the stored number.
        assertEquals("http://wa.me/+919000000000", whatsapp.getDataString());
    }
}
