/*
 * Checks the profile screen: saving the name and email updates preferences and the server, a
 * changed password works for a later login, and a wrong current password is answered with the
 * server's error dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.profile;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends HomeScreens {
    static void toast(String text) throws Exception {
        // text.equals is used so a null latest toast just keeps the wait going.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savesTheNameAndEmailAndChangesThePassword() throws Exception {
        String mobile = signIn(0);
        profile screen = fromHome(sports.point.app.R.id.drawer_profile, profile.class);
        // The name field starts from the account's name.
        assertEquals("Player", screen.nameInput.getText().toString());
        screen.nameInput.setText("Asha");
        screen.emailInput.setText("asha@example.com");
        screen.findViewById(sports.point.app.R.id.save).performClick();
        toast("Profile updated successfully");
        assertEquals("Asha", prefs().getString("name", null));

        screen.currentPasswordInput.setText("secret1");
        screen.newPasswordInput.setText("newpass1");
        screen.findViewById(sports.point.app.R.id.change_password).performClick();
        toast("Password updated successfully");
        // A successful change clears the current password field.
        assertEquals("", screen.currentPasswordInput.getText().toString());
        // Logging in with the new password proves the server took it, and the reply carries the
        // saved name and email.
        JSONObject login = call("/api2/login", "mobile", mobile, "password", "newpass1");
        assertTrue(login.getBoolean("success"));
        assertEquals("Asha asha@example.com", login.getString("name") + " " + login.getString("email"));
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() throws Exception {
        signIn(0);
        profile screen = Robolectric.buildActivity(profile.class).setup().get();
        screen.currentPasswordInput.setText("wrong");
        screen.newPasswordInput.setText("newpass1");
        screen.findViewById(sports.point.app.R.id.change_password).performClick();
        // The same one-bullet-per-message text the error dialog builds from a server reply.
        assertEquals("• Current password is wrong\n", errorMessage());
    }
}
