/*
 * Runs the splash screen against the stub API server for three outcomes: with no session it saves
 * the server's settings in the "cuevasoft" preferences and opens login, a newer server version
 * opens Update with the download link and change log, and a stored session opens the lock screen.
 * Each test waits for the first screen splash starts through AppTest's next.
 */
package app.start;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Update;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.test.AppTest;

public class SplashTest extends AppTest {
    @Test
    public void storesSettingsThenOpensLogin() throws Exception {
        // No signIn has run here, so there is no stored session and splash goes to login.
        Intent intent = next(Robolectric.buildActivity(splash.class).setup().get());
        assertEquals(login.class.getName(), intent.getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        assertEquals("9000000000", prefs.getString("whatsapp", null));
        assertEquals("1", prefs.getString("all", null));
    }

    @Test
    public void anOlderAppOpensUpdateWithItsLinkAndLog() throws Exception {
        // Raising the server's current version to 5 makes the app count as out of date. The
        // finally block puts back 4, because the server is started once per JVM and later tests
        // share it.
        call("/stub/version", "current", "5");
        try {
            Intent intent = next(Robolectric.buildActivity(splash.class).setup().get());
            assertEquals(Update.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://127.0.0.1/app.apk", intent.getStringExtra("link"));
            assertEquals("Faster bets and a new chart page", intent.getStringExtra("log"));
        } finally {
            call("/stub/version", "current", "4");
        }
    }

    @Test
    public void aStoredSessionOpensTheLockScreen() throws Exception {
        // signIn stores the session that makes splash go to LockScreen rather than login.
        signIn(0);
        Intent intent = next(Robolectric.buildActivity(splash.class).setup().get());
        assertEquals(LockScreen.class.getName(), intent.getComponent().getClassName());
        // The lock screen is told with "starting" = "1" that it was opened at app start.
        assertEquals("1", intent.getStringExtra("starting"));
    }
}
