package app.games2;

import static org.junit.Assert.assertEquals;

import com.sara777.androidmatkaa.BettingGroup;

import java.util.Arrays;

import org.junit.Test;

import sports.point.app.R;

public class BettingGroupTest extends BetTest {
    @Test
    public void anOptionAndAGroupAddTheirJodisAndSubmitPlacesThem() throws Exception {
        newUser(500);
        BettingGroup screen = open(BettingGroup.class, from(BettingGroup.class, "jodi"));
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.second_option);
        click(screen, R.id.group7);
        assertEquals("100", screen.totalView.getText().toString());
        click(screen, R.id.submit_bids);
        assertEquals(Arrays.asList("07", "17", "27", "37", "47", "57", "67", "77", "87", "97"),
                numbers(place(400), "jodi", "", 10));
    }
}
