/*
 * Checks that each notification switch flips its preference and its messaging topic, and that the
 * share and passbook links open their targets.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

import org.junit.Test;

import sports.point.app.R;

public class SettingsTest extends HomeScreens {
    @Test
    public void theSwitchesFollowTheTopicsAndTheLinksOpenTheirScreens() throws Exception {
        signIn(0);
        // all and result start on, so one click turns them off, while the unset starline and delhi
        // turn on.
        prefs().edit().putString("all", "1").putString("result", "1").apply();
        Settings screen = fromHome(R.id.drawer_settings, Settings.class);
        int[] switches = {R.id.all_switch, R.id.result_switch, R.id.starline_switch, R.id.delhi_switch};
        for (int id : switches) screen.findViewById(id).performClick();
        // delhi is clicked last, so its preference being set means all four clicks are saved.
        idleUntil(() -> "1".equals(prefs().getString("delhi", null)));
        assertEquals("0 0 1 1", prefs().getString("all", "") + " " + prefs().getString("result", "") + " "
                + prefs().getString("starline", "") + " " + prefs().getString("delhi", ""));
        assertTrue(FirebaseMessaging.subscribedTopics().contains("starline"));
        assertFalse(FirebaseMessaging.subscribedTopics().contains("all"));

        // Share opens an intent carrying the site address as data rather than a screen class, so
        // opens returns that address.
        assertEquals(BASE, opens(screen, R.id.share));
        assertEquals("com.sara777.androidmatkaa.passbook", opens(screen, R.id.nav_passbook));
        assertTrue(screen.isFinishing());
    }
}
