/*
 * Checks that the rates screen puts each rate after its label and that its home link opens the
 * home screen.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import com.sara777.androidmatkaa.rate;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class RateTest extends HomeScreens {
    @Test
    public void showsEveryRateBesideItsLabel() throws Exception {
        signIn(0);
        rate screen = Robolectric.buildActivity(rate.class).setup().get();
        // The Delhi jodi text is waited on as the sign the reply has been applied; the other
        // fields are read after it.
        idleUntil(() -> screen.delhiJodiText.getText().length() > 0);
        assertEquals("Single 10-95", screen.singleText.getText().toString());
        // The spacing between label and rate differs from field to field and is checked exactly as
        // shown.
        assertEquals("Full Sangam  10-100000", screen.fullSangamText.getText().toString());
        assertEquals("FP - 10-3000", screen.fpText.getText().toString());
        assertEquals("Triple Panna  10-7000", screen.starTriplePannaText.getText().toString());
        assertEquals("Jodi  10-950", screen.delhiJodiText.getText().toString());
        assertEquals("com.sara777.androidmatkaa.MainActivity", opens(screen, R.id.nav_home));
    }
}
