/*
 * Places sangam bids on three screens, each given PANAS as its list extra. Family sangam expands
 * two typed panas into every pair of their families. Half sangam with type 1 takes the digit
 * before the pana. Full sangam, opened from the menu after the jodi digit option, refuses an entry
 * shorter than a pana.
 */
package app.bets;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

public class SangamTest extends BetTest {
    /**
     * An ArrayList, so putExtra takes it through its Serializable overload.
     */
    private static final ArrayList<String> PANAS = new ArrayList<>(Arrays.asList("123", "456", "370"));

    @Test
    public void familySangamAddsEveryPairOfTheTwoFamiliesAndSubmitPlacesThem() throws Exception {
        newUser(1000);
        FamilySangam screen = open(FamilySangam.class, from(FamilySangam.class, "fullsangam").putExtra("list", PANAS));
        type(screen, R.id.first_pana, "123");
        type(screen, R.id.second_pana, "456");
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add_bid);
        // Typing 123 and 456 yields 64 pairs.
        assertEquals("64", ((TextView) screen.findViewById(R.id.total_bids)).getText().toString());
        click(screen, R.id.submit_bids);
        // 64 bids of 10 cost 640, so 1000 falls to 360; sorting makes the checks independent of
        // placing order.
        ArrayList<String> placed = new ArrayList<>(numbers(place(360), "fullsangam", "", 10));
        Collections.sort(placed);
        assertEquals(64, placed.size());
        assertEquals("123 - 140", placed.get(0));
        // The sorted pairs run from 123 - 140 to 678 - 690, so whole families are expanded, not
        // only the typed panas.
        assertEquals("678 - 690", placed.get(63));
    }

    @Test
    public void halfSangamTakesTheDigitFirstWhenTypeIsOneAndSubmitPlacesIt() throws Exception {
        newUser(100);
        // type 1 puts the digit field first, so the number reads digit, dash, pana.
        halfsangam screen = open(halfsangam.class, from(halfsangam.class, "halfsangam").putExtra("type", "1").putExtra("list", PANAS));
        type(screen, R.id.first_input, "5");
        type(screen, R.id.second_input, "370");
        type(screen, R.id.amount_input, "25");
        click(screen, R.id.add_bid);
        click(screen, R.id.submit_bids);
        assertEquals(Arrays.asList("5 - 370"), numbers(place(75), "halfsangam", "", 25));
    }

    @Test
    public void fullSangamOpenedAfterJodiDigitTakesOnlyPanasAndSubmitPlacesIt() throws Exception {
        newUser(100);
        GameSelection menu = open(GameSelection.class, new Intent(RuntimeEnvironment.getApplication(), GameSelection.class)
                .putExtra("market", MARKET).putExtra("is_open", "1").putExtra("is_close", "1"));
        // The jodi digit option is clicked first so that full sangam is opened after it.
        click(menu, R.id.game_digit_jodi);
        fullsangam screen = through(menu, R.id.game_full_sangam, fullsangam.class);
        type(screen, R.id.first_pana, "12");
        type(screen, R.id.second_pana, "456");
        type(screen, R.id.amount_input, "40");
        click(screen, R.id.add_bid);
        // 12 is not a full pana, so it is refused with a toast and adds no bid.
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.first_pana, "123");
        click(screen, R.id.add_bid);
        click(screen, R.id.submit_bids);
        // One bid of 40 leaves 60 of the 100.
        assertEquals(Arrays.asList("123 - 456"), numbers(place(60), "fullsangam", "", 40));
    }
}
