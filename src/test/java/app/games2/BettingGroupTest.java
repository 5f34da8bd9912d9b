package app.games2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.GameSelection;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sports.point.app.R;

public class BettingGroupTest extends BetTest {
    @Test
    public void anOptionAndAGroupAddTheirJodisAndSubmitPlacesThem() throws Exception {
        newUser(500);
        GameSelection menu = open(GameSelection.class, new Intent(RuntimeEnvironment.getApplication(), GameSelection.class)
                .putExtra("market", MARKET));
        BettingGroup screen = through(menu, R.id.game_betting_group, BettingGroup.class);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.second_option);
        click(screen, R.id.group7);
        assertEquals("100", screen.totalView.getText().toString());
        click(screen, R.id.submit_bids);
        assertEquals(Arrays.asList("07", "17", "27", "37", "47", "57", "67", "77", "87", "97"),
                numbers(place(400), "jodi", "", 10));
    }
}
