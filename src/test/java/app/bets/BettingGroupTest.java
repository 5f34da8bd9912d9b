/*
 * Opens BettingGroup from the game menu, picks an option and a group, and places the resulting ten
 * jodis.
 */
package app.bets;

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
    public void anOptionAndAGroupAddTheirJodisInPlaceOfAnEarlierChoiceShowAsChosenAndSubmitPlacesThem() throws Exception {
        newUser(500);
        GameSelection menu = open(GameSelection.class, new Intent(RuntimeEnvironment.getApplication(), GameSelection.class)
                .putExtra("market", MARKET));
        BettingGroup screen = through(menu, R.id.game_betting_group, BettingGroup.class);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.first_option);
        click(screen, R.id.group1);
        assertEquals("10", screen.countView.getText().toString());
        // Choosing group6 after group1 replaces the earlier jodis instead of adding to them, so
        // the count stays 10 and the total is 10 bids × 10 = 100.
        click(screen, R.id.group6);
        assertEquals("10", screen.countView.getText().toString());
        assertEquals("100", screen.totalView.getText().toString());
        // The chosen option and group show as chosen, the others not.
        assertEquals(screen.getColor(R.color.accent), screen.firstOption.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.accent), screen.group6.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.md_white_1000), screen.group1.getCurrentTextColor());
        click(screen, R.id.submit_bids);
        // The wallet drops from 500 to 400 by that total, and group6 with the first option gives
        // the jodis 60 to 69; jodi bids carry an empty session.
        assertEquals(Arrays.asList("60", "61", "62", "63", "64", "65", "66", "67", "68", "69"),
                numbers(place(400), "jodi", "", 10));
    }
}
