/*
 * Checks four bulk bet screens, each opened from its game-menu tile. Typed numbers and amounts
 * become rows, invalid input sets a field error, and placing sends the rows as bids of the
 * expected game and session. The add helper types a number and an amount and clicks add.
 * GameTest's place and bids then check the confirm dialog, the charged wallet and the stored bids.
 */
package app.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_panna_bulk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import sports.point.app.R;

public class BulkScreensTest extends GameTest {
    private static void add(Activity screen, String number, String amount) {
        type(screen, R.id.number_input, number);
        type(screen, R.id.amount_input, amount);
        screen.findViewById(R.id.add).performClick();
    }

    @Test
    public void jodiBulkAddsJodisWithoutASession() throws Exception {
        newUser(500);
        jodi_bulk screen = tile(R.id.game_jodi_bulk, jodi_bulk.class);
        add(screen, "45", "10");
        add(screen, "09", "25");
        // "100" has three digits, so the jodi screen only sets the field error and adds no row,
        // which leaves two rows.
        add(screen, "100", "25");
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        assertEquals("45,09", rows(screen));
        // Jodi bids carry an empty session, hence the "//" between number and amount; 10 + 25 = 35
        // is charged from 500.
        assertEquals("45//10,09//25", bids(place(screen, 2, 35, 500), "jodi"));
    }

    @Test
    public void allInOneTakesEveryKindOfNumber() throws Exception {
        newUser(500);
        AllinOne screen = tile(R.id.game_all_in_one, AllinOne.class);
        add(screen, "7", "10");
        add(screen, "38", "10");
        add(screen, "557", "30");
        assertEquals("7,38,557", rows(screen));
        JSONArray placed = place(screen, 3, 50, 500); // sent as "single", each recorded as the game its number is
        StringBuilder games = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            JSONObject bid = placed.getJSONObject(i);
            games.append(bid.getString("number")).append('/').append(bid.getString("session")).append('/').append(bid.getString("game")).append(' ');
        }
        // Each bid is rendered as number/session/game: the jodi 38 has an empty session, and 557
        // is recorded as doublepatti.
        assertEquals("7/OPEN/single 38//jodi 557/OPEN/doublepatti ", games.toString());
    }

    @Test
    public void mainBulkAddsADigitOnATapOrALongPressOfItsKey() throws Exception {
        newUser(500);
        main_bulk screen = tile(R.id.game_single_bulk, main_bulk.class);
        int[] inputs = {R.id.input0, R.id.input1, R.id.input2, R.id.input3, R.id.input4, R.id.input5, R.id.input6,
                R.id.input7, R.id.input8, R.id.input9};
        int[] keys = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8,
                R.id.key9};
        // Each digit key is tapped once after its input is set to 10, which gives ten bids of 10.
        for (int digit = 0; digit < 10; digit++) {
            type(screen, inputs[digit], "10");
            screen.findViewById(keys[digit]).performClick();
        }
        type(screen, R.id.input5, "20");
        // A long press also adds a digit: 5 at 20 becomes an eleventh bid, while 8 at 2 is under
        // the minimum and only sets the error.
        screen.findViewById(R.id.key5).performLongClick();
        type(screen, R.id.input8, "2");
        screen.findViewById(R.id.key8).performLongClick();
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.input8));
        assertEquals("11", text(screen, R.id.total_bid));
        // The totals are 11 bids and 10 × 10 + 20 = 120.
        assertEquals("120", text(screen, R.id.total_amount));
        assertEquals("0/OPEN/10,1/OPEN/10,2/OPEN/10,3/OPEN/10,4/OPEN/10,5/OPEN/10,6/OPEN/10,7/OPEN/10,8/OPEN/10,9/OPEN/10,5/OPEN/20",
                bids(place(screen, 11, 120, 500), "single"));
    }

    @Test
    public void singlePannaBulkAddsATypedPannaAndADigitKeysPannas() throws Exception {
        newUser(500);
        single_panna_bulk screen = tile(R.id.game_sp_bulk, single_panna_bulk.class);
        // The close session is chosen first, so every bid below is sent with CLOSE.
        screen.findViewById(R.id.close_session).performClick();
        add(screen, "128", "10");
        type(screen, R.id.amount_input, "5");
        // Key 0 at amount 5 adds the twelve pannas listed after 128 in the rows check, so the
        // total is 10 + 12 × 5 = 70.
        screen.findViewById(R.id.key0).performClick();
        assertEquals("128,127,136,145,190,235,280,370,389,460,479,569,578", rows(screen));
        assertEquals("70", text(screen, R.id.total_amount));
        String placed = bids(place(screen, 13, 70, 500), "singlepatti");
        // Only the ends are compared: the typed panna comes first at 10, and the last key panna
        // comes last at 5.
        assertEquals(true, placed.startsWith("128/CLOSE/10,127/CLOSE/5,") && placed.endsWith(",578/CLOSE/5"));
    }
}
