/*
 * Tests the single bet screen: adding bids per session, deleting a row, placing with the wallet
 * charge, field errors, a non-JSON reply, a short wallet, a market that refuses the bid, and the
 * lock gate shown on start. Most tests open the screen from a menu tile with both sessions open.
 * One test builds the screen directly from an intent for Dawn Market.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import app.handlers.LockApplication;
import sports.point.app.R;

public class SingleBetTest extends GameTest {
    private static void add(Activity screen, String number, String amount) {
        type(screen, R.id.number_input, number);
        type(screen, R.id.amount_input, amount);
        screen.findViewById(R.id.add).performClick();
    }

    @Test
    public void bidsAddInTheChosenSessionADeleteDropsOneAndThePlacementChargesTheWallet() throws Exception {
        newUser(1000);
        single_bet screen = tile(R.id.game_single, single_bet.class);
        add(screen, "5", "10");
        add(screen, "3", "15");
        // Bids added after the close_session click take CLOSE, while the two added before it stay
        // OPEN.
        screen.findViewById(R.id.close_session).performClick();
        add(screen, "7", "20");
        assertEquals("5,3,7", rows(screen));
        assertEquals("45", text(screen, R.id.total_amount));

        RecyclerView list = screen.findViewById(R.id.recycler);
        // Deleting the second row (3 at 15) leaves 5 and 7, totalling 10 + 20 = 30.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        assertEquals("5,7", rows(screen));
        assertEquals("2", text(screen, R.id.total_bid));
        assertEquals("30", text(screen, R.id.total_amount));

        // Each bid keeps its session through placement: 5 is OPEN and 7 is CLOSE.
        assertEquals("5/OPEN/10,7/CLOSE/20", bids(place(screen, 2, 30, 1000), "single"));
        // The submit button on the success dialog must finish the bet screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNumberOutsideTheListOrTooSmallAnAmountShowsTheFieldError() throws Exception {
        newUser(1000);
        single_bet screen = tile(R.id.game_single, single_bet.class);
        // "12" is not in the single list, and 4 is under the minimum of 5 named in the error, so
        // neither add makes a row.
        add(screen, "12", "10");
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        add(screen, "1", "4");
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.amount_input));
        assertEquals("", rows(screen));
    }

    @Test
    public void aPlacementReplyThatIsNotJsonShowsTheError() throws Exception {
        newUser(1000);
        single_bet screen = tile(R.id.game_single, single_bet.class);
        add(screen, "5", "10");
        screen.findViewById(R.id.submit).performClick();
        // This comes after the first submit, which only opens the confirm dialog, and before the
        // confirm dialog's submit.
        breakNext("place-bet");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        closeUnknownError();
    }

    @Test
    public void tooLittleInTheWalletShowsTheBalanceDialog() throws Exception {
        newUser(40);
        // The jodi tile also opens single_bet; 50 exceeds the wallet of 40, so the first submit
        // shows the balance dialog.
        single_bet screen = tile(R.id.game_jodi, single_bet.class);
        add(screen, "45", "50");
        screen.findViewById(R.id.submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains(screen.getString(R.string.h2_insufficient_balance)));
        dialog.findViewById(R.id.close).performClick();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void aMarketThatHasClosedMeanwhileRefusesTheBidAndTakesNothing() throws Exception {
        newUser(1000);
        // The intent marks the open session available for Dawn Market, so the bid is added and
        // sent; the refusal message and the unchanged wallet come after the reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), single_bet.class).putExtra("market", "Dawn Market")
                .putExtra("game", "single").putExtra("list", new ArrayList<>(Arrays.asList("1", "2"))).putExtra("open_av", "1");
        single_bet screen = Robolectric.buildActivity(single_bet.class, intent).setup().get();
        add(screen, "1", "10");
        screen.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idleUntil(() -> texts(ShadowDialog.getLatestDialog()).contains("Bidding is closed for Dawn Market open"));
        // The wallet read from /stub/bids must still be 1000, since nothing was charged.
        assertEquals(1000, call("/stub/bids", "mobile", mobile).getLong("wallet"));
    }

    @Test
    public void aLockedAppShowsTheSessionDialogWhichOpensLockScreen() throws Exception {
        newUser(1000);
        // The flag is set before the tile opens the screen, so sessionDialog is already showing
        // when setup ends.
        LockApplication.locked = true;
        single_bet screen = tile(R.id.game_single, single_bet.class);
        screen.sessionDialog.findViewById(R.id.close).performClick();
        IntentForResult lock = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());
        // Closing must both start LockScreen for a result and hide the dialog.
        assertEquals(false, screen.sessionDialog.isShowing());
        LockApplication.locked = false;
        // The flag is cleared, then RESULT_OK is delivered with no data; after that, the screen
        // must accept bids.
        shadowOf(screen).receiveResult(lock.intent, Activity.RESULT_OK, null);
        add(screen, "5", "10");
        assertEquals("5", rows(screen));
    }
}
