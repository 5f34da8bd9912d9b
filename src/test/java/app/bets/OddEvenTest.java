/*
 * Places single-digit bids for the close session through the odd and even buttons.
 */
package app.bets;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sara777.androidmatkaa.OddEven;

import java.util.Arrays;

import org.junit.Test;

import sports.point.app.R;

public class OddEvenTest extends BetTest {
    @Test
    public void oddAndEvenAddTheirFiveDigitsAndTheCloseTabPlacesThemForClose() throws Exception {
        newUser(500);
        OddEven screen = open(OddEven.class, from(OddEven.class, "single").putExtra("open_av", "1"));
        // Picking the close tab first makes every bid carry session CLOSE.
        click(screen, R.id.close_tab);
        click(screen, R.id.odd_button);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add_bid);
        click(screen, R.id.even_button);
        click(screen, R.id.add_bid);
        assertEquals("10", ((TextView) screen.findViewById(R.id.total_bids)).getText().toString());
        assertEquals("100", ((TextView) screen.findViewById(R.id.total_points)).getText().toString());
        click(screen, R.id.submit_bids);
        // Odd adds 1, 3, 5, 7, 9 and even adds 0, 2, 4, 6, 8, in that order; ten bids of 10 cost
        // 100, so the wallet falls from 500 to 400.
        assertEquals(Arrays.asList("1", "3", "5", "7", "9", "0", "2", "4", "6", "8"), numbers(place(400), "single", "CLOSE", 10));
    }
}
