/*
 * Places crossing jodis: ticking digits 1 and 2 with amount 15 crosses them into 11, 12, 21 and
 * 22.
 */
package app.bets;

import static org.junit.Assert.assertEquals;

import com.sara777.androidmatkaa.CrossingJodi;

import java.util.Arrays;

import org.junit.Test;

import sports.point.app.R;

public class CrossingJodiTest extends BetTest {
    @Test
    public void theTickedDigitsAddTheirJodisAndSubmitPlacesThem() throws Exception {
        newUser(500);
        CrossingJodi screen = open(CrossingJodi.class, from(CrossingJodi.class, "jodi").putExtra("open_av", "1"));
        click(screen, R.id.digit1);
        click(screen, R.id.digit2);
        type(screen, R.id.amount_input, "15");
        click(screen, R.id.add_bid);
        click(screen, R.id.open_tab);
        assertEquals(4, screen.bidList.getAdapter().getItemCount());
        click(screen, R.id.submit_bids);
        // Four bids of 15 cost 60, taking the wallet from 500 to 440.
        assertEquals(Arrays.asList("11", "12", "21", "22"), numbers(place(440), "jodi", "", 15));
    }
}
