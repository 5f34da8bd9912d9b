/*
 * Drives the MPIN reset screen through Robolectric. open seeds a stored MPIN of 1234 with
 * is_pin_asked set, fills the current and new PIN fields and clicks update. The tests then read
 * the dialog text and the stored preference to see whether the change took.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class LockScreenResetTest extends AuthTest {
    private static LockScreenReset open(String current, String newPin) {
        // The preferences are written before the activity is built so the screen has an MPIN to
        // compare against; 1234 is the only current value the tests treat as right.
        prefs().edit().putString("mpin", "1234").putString("is_pin_asked", "true").apply();
        LockScreenReset screen = Robolectric.buildActivity(LockScreenReset.class).setup().get();
        ((EditText) screen.findViewById(R.id.current_pin)).setText(current);
        ((EditText) screen.findViewById(R.id.new_pin)).setText(newPin);
        screen.findViewById(R.id.update).performClick();
        return screen;
    }

    @Test
    public void theCurrentMpinAndANewOneChangeIt() throws Exception {
        open("1234", "5678");
        assertEquals("MPIN Updated successfully", dialogMessage());
        assertEquals("5678", prefs().getString("mpin", null));
    }

    @Test
    public void aWrongCurrentMpinShowsTheError() throws Exception {
        LockScreenReset screen = open("4321", "5678");
        assertEquals("Wrong pin entered", dialogMessage());
        assertEquals("1234", prefs().getString("mpin", null));
        // A refused PIN leaves the stored 1234 untouched and empties the current PIN field.
        assertEquals("", screen.currentPin.getText().toString());
    }

    @Test
    public void itsBottomLinksOpenTheirScreens() throws Exception {
        // links and screens pair by index, so the third link must open the third class.
        int[] links = {R.id.passbook, R.id.funds, R.id.my_bids};
        Class<?>[] screens = {passbook.class, funds.class, my_bids.class};
        for (int i = 0; i < links.length; i++) {
            // A fresh screen each pass means next reads only the intent from that pass's click.
            LockScreenReset screen = Robolectric.buildActivity(LockScreenReset.class).setup().get();
            screen.findViewById(links[i]).performClick();
            Intent intent = next(screen);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }
}
