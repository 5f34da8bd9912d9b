/*
 * Checks the game menu: its title, the extras a tile puts on the bet screen's intent, the number
 * list a tile sends, and back finishing the menu. It also checks that a tile of a market with both
 * sessions closed shows a dialog instead of starting a screen.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.single_bet;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sports.point.app.R;

public class GamesTest extends GameTest {
    @Test
    public void playOpensTheTilesAndATileItsBetScreenWithTheValidNumbers() throws Exception {
        newUser(100);
        GameSelection menu = menu(MARKET, "1", "1");
        assertEquals(MARKET, text(menu, R.id.title));
        menu.findViewById(R.id.game_single).performClick();
        Intent bet = shadowOf(menu).getNextStartedActivity();
        assertEquals(single_bet.class.getName(), bet.getComponent().getClassName());
        assertEquals(MARKET, bet.getStringExtra("market"));
        assertEquals("single", bet.getStringExtra("game"));
        assertEquals("1", bet.getStringExtra("open_av"));
        // The single tile lists the ten digits in order; the triple patti tile below lists ten
        // pannas, each made of one repeated digit.
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), bet.getStringArrayListExtra("list"));

        menu.findViewById(R.id.game_triple_patti).performClick();
        assertEquals("[000, 111, 222, 333, 444, 555, 666, 777, 888, 999]",
                shadowOf(menu).getNextStartedActivity().getStringArrayListExtra("list").toString());
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aTileWhoseSessionHasClosedShowsTheMarketClosedDialog() throws Exception {
        newUser(100);
        // Both sessions are "0", and the click must start nothing, so getNextStartedActivity
        // returns null.
        GameSelection menu = menu("Dawn Market", "0", "0");
        menu.findViewById(R.id.game_jodi).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        String dialog = texts(ShadowDialog.getLatestDialog());
        // GameTest.texts ends each text with "|", so the trailing bar makes each check match a
        // whole text.
        assertTrue(dialog, dialog.contains("Dawn Market|"));
        assertTrue(dialog, dialog.contains("11:58 PM|") && dialog.contains("11:59 PM|"));
    }
}
