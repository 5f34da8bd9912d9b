/*
 * A signed-in user enters a username on LoginUsername and submits; the screen must store it under
 * the username preference and open the main screen.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class LoginUsernameTest extends AuthTest {
    @Test
    public void theUsernameIsSetThenMainOpens() throws Exception {
        String mobile = signIn(0);
        LoginUsername screen = Robolectric.buildActivity(LoginUsername.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText("ace" + mobile);
        screen.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("ace" + mobile, prefs().getString("username", null));
    }
}
