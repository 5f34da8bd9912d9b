/*
 * Checks two screens: language, which while the app is locked shows the session dialog whose close
 * asks for the lock screen, and thankyou, whose continue button goes to the market's games when
 * started with a market and home otherwise.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.thankyou;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.handlers.LockApplication;
import sports.point.app.R;

public class LanguageThankyouTest extends HomeScreens {
    @Test
    public void languageWhileLockedAsksForTheLockScreen() throws Exception {
        signIn(0);
        LockApplication.locked = true;
        try {
            language screen = Robolectric.buildActivity(language.class).setup().get();
            // Waits until a shown dialog has the close view, meaning the session dialog is up.
            dialogText(R.id.close);
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
            // The lock screen is started for a result, so it is read from the started-for-result
            // record.
            assertEquals(LockScreen.class.getName(),
                    shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            // The flag is static and would leave later tests locked, so it is cleared even when an
            // assert fails.
            LockApplication.locked = false;
        }
    }

    @Test
    public void thankyouGoesOnToTheMarketsGamesOrHome() throws Exception {
        signIn(0);
        Intent bet = new Intent().putExtra("market", "All Day Market").putExtra("is_open", "1").putExtra("is_close", "1");
        thankyou screen = Robolectric.buildActivity(thankyou.class, bet).setup().get();
        screen.findViewById(R.id.continue_button).performClick();
        Intent games = next(screen);
        assertEquals("com.sara777.androidmatkaa.games", games.getComponent().getClassName());
        // The market and both flags are passed on unchanged.
        assertEquals("All Day Market 1 1", games.getStringExtra("market") + " " + games.getStringExtra("is_open")
                + " " + games.getStringExtra("is_close"));
        // Started without extras, the same button goes home.
        assertEquals("com.sara777.androidmatkaa.MainActivity",
                opens(Robolectric.buildActivity(thankyou.class).setup().get(), R.id.continue_button));
    }
}
