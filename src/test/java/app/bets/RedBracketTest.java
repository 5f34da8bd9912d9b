/*
 * Places the half red bracket as jodis at 20 each.
 */
package app.bets;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sara777.androidmatkaa.RedBracket;

import java.util.Arrays;

import org.junit.Test;

import sports.point.app.R;

public class RedBracketTest extends BetTest {
    @Test
    public void theHalfBracketAddsItsTenJodisAndSubmitPlacesThem() throws Exception {
        newUser(500);
        RedBracket screen = open(RedBracket.class, from(RedBracket.class, "jodi").putExtra("open_av", "1"));
        click(screen, R.id.half_bracket);
        type(screen, R.id.amount_input, "20");
        click(screen, R.id.add_bid);
        // Ten jodis at 20 make 200, and submit takes the wallet from 500 to 300.
        assertEquals("200", ((TextView) screen.findViewById(R.id.total_points)).getText().toString());
        click(screen, R.id.submit_bids);
        // In each of the ten jodis the second digit is the first plus five, modulo ten.
        assertEquals(Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"),
                numbers(place(300), "jodi", "", 20));
    }
}
