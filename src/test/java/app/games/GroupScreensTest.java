/*
 * Checks screens that turn one input into a group of bids: group jodi, panel group and two-digit
 * panel (all three are group_jodi), digit-based jodi, choice panna, SP/DP/TP and SP motor. Each
 * test opens its screen from the menu tile, adds input and compares the rows. Where a test places
 * the bids, it also compares the bids recorded for the game.
 */
package app.games;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

import sports.point.app.R;

public class GroupScreensTest extends GameTest {
    /**
     * The amount is fixed at 10 for every added group, so each total is 10 times the row count.
     */
    private static void add(group_jodi screen, String number) {
        type(screen, R.id.number_input, number);
        type(screen, R.id.amount_input, "10");
        screen.findViewById(R.id.add).performClick();
    }

    @Test
    public void groupJodiAddsTheNumbersWholeGroup() throws Exception {
        newUser(500);
        group_jodi screen = tile(R.id.game_group_jodi, group_jodi.class);
        add(screen, "12");
        // The rows are compared as sets because their order is not checked here; 12 yields eight
        // jodis.
        assertEquals(new TreeSet<>(Arrays.asList("12", "17", "62", "67", "21", "71", "26", "76")),
                new TreeSet<>(Arrays.asList(rows(screen).split(","))));
        String rows = rows(screen);
        // The placed bids must follow the rows' order exactly: rows "12,17" become
        // "12//10,17//10".
        assertEquals(rows.replace(",", "//10,") + "//10", bids(place(screen, 8, 80, 500), "jodi"));
    }

    @Test
    public void panelGroupAndTwoDigitPanelAddTheirPannas() throws Exception {
        newUser(500);
        // Both tiles open group_jodi, and only the tile's intent differs, yet 123 gives eight
        // pannas and 12 gives ten.
        group_jodi panel = tile(R.id.game_panel_group, group_jodi.class);
        add(panel, "123");
        assertEquals("[123, 128, 137, 178, 236, 268, 367, 678]", new TreeSet<>(Arrays.asList(rows(panel).split(","))).toString());
        group_jodi twoDigit = tile(R.id.game_two_digit_panel, group_jodi.class);
        add(twoDigit, "12");
        assertEquals("112,122,123,124,125,126,127,128,129,120", rows(twoDigit));
    }

    @Test
    public void digitBasedJodiAddsTheJodisOfTheFirstDigit() throws Exception {
        newUser(500);
        digit_based_jodi screen = tile(R.id.game_digit_jodi, digit_based_jodi.class);
        type(screen, R.id.first_digit, "3");
        type(screen, R.id.amount_input, "10");
        screen.findViewById(R.id.add).performClick();
        assertEquals("30,31,32,33,34,35,36,37,38,39", rows(screen));
        // Only the first 13 characters, which hold the first two bids, are compared; place checks
        // the count of 10 bids and the total of 100.
        assertEquals("30//10,31//10", bids(place(screen, 10, 100, 500), "jodi").substring(0, 13));
    }

    @Test
    public void choicePanaAddsTheTickedKindsMatchingTheDigits() throws Exception {
        newUser(500);
        choice_pana_spdp screen = tile(R.id.game_choice_panna, choice_pana_spdp.class);
        type(screen, R.id.first_digit, "1");
        type(screen, R.id.second_digit, "2");
        type(screen, R.id.amount_input, "10");
        ((CheckBox) screen.findViewById(R.id.sp_check)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.dp_check)).setChecked(true);
        screen.findViewById(R.id.add).performClick();
        // With digits 1 and 2 and both SP and DP ticked, nine pannas are added, and the last of
        // them is 122.
        assertEquals("123,124,125,126,127,128,129,120,122", rows(screen));
        assertEquals("123/OPEN/10,124/OPEN/10", bids(place(screen, 9, 90, 500), "Choice panna").substring(0, 23));
    }

    @Test
    public void spDpTpAddsADigitOfTheChosenKind() throws Exception {
        newUser(500);
        SpDpTp screen = tile(R.id.game_sp_dp_tp, SpDpTp.class);
        screen.findViewById(R.id.type_dp).performClick();
        type(screen, R.id.amount_input, "20");
        screen.findViewById(R.id.add).performClick();
        // The first add has no number, so it only sets the field error; the second add makes one
        // DP bid.
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        type(screen, R.id.number_input, "4");
        type(screen, R.id.amount_input, "20");
        screen.findViewById(R.id.add).performClick();
        assertEquals("1", text(screen, R.id.total_bid));
        assertEquals("4//20", bids(place(screen, 1, 20, 500), "DP"));
    }

    @Test
    public void spMotorAddsEveryValidPannaOfTheDigits() throws Exception {
        newUser(500);
        SpMotor screen = tile(R.id.game_sp_motor, SpMotor.class);
        type(screen, R.id.digits_input, "12344");
        type(screen, R.id.amount_input, "10");
        screen.findViewById(R.id.add).performClick();
        // "12344" is cut to "1234" in the field, and the four three-digit combinations of those
        // digits become the rows.
        assertEquals("1234", text(screen, R.id.digits_input));
        assertEquals("123,124,134,234", rows(screen));
        assertEquals("123/OPEN/10,124/OPEN/10,134/OPEN/10,234/OPEN/10", bids(place(screen, 4, 40, 500), "singlepatti"));
    }
}
