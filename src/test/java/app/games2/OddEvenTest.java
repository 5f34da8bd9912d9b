package app.games2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sara777.androidmatkaa.OddEven;

import java.util.Arrays;

import org.junit.Test;

import sports.point.app.R;

public class OddEvenTest extends BetTest {
    @Test
    public void theOddChoiceAddsTheFiveOddDigitsAndSubmitPlacesThem() throws Exception {
        newUser(500);
        OddEven screen = open(OddEven.class, from(OddEven.class, "single").putExtra("open_av", "1"));
        click(screen, R.id.odd_digits);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add_bid);
        assertEquals("5", ((TextView) screen.findViewById(R.id.total_bids)).getText().toString());
        assertEquals("50", ((TextView) screen.findViewById(R.id.total_points)).getText().toString());
        click(screen, R.id.submit_bids);
        assertEquals(Arrays.asList("1", "3", "5", "7", "9"), numbers(place(450), "single", "OPEN", 10));
    }
}
