/*
 * Drives the bid-history screens against the server: bids go in through the place-bet call, a
 * result may be declared through the stub result call, and each screen's list is then read row by
 * row. The tests rely on the list being newest first, ten rows to a page, each bid costing 10 and
 * wins paid at the game's rate, with the wallet read back from the server to check settlement.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.handlers.CheckboxAdapter;

import sports.point.app.R;

public class BidsTest extends HistoryTest {
    @Test
    public void myBidsOpensTheHistoriesTheResultsAndThePassbook() throws Exception {
        signIn(0);
        my_bids screen = start(my_bids.class);
        // Each click starts one screen and next returns the intent it started, so the checks must
        // keep the click order.
        screen.findViewById(R.id.main_wins).performClick();
        Intent wins = next(screen);
        assertEquals(GameHistory.class.getName(), wins.getComponent().getClassName());
        assertEquals("main", wins.getStringExtra("type"));
        assertEquals("win", wins.getStringExtra("filter"));
        screen.findViewById(R.id.jackpot_results).performClick();
        Intent results = next(screen);
        assertEquals(ResultHistory.class.getName(), results.getComponent().getClassName());
        assertEquals("jackpot", results.getStringExtra("type"));
        screen.findViewById(R.id.passbook).performClick();
        assertEquals(passbook.class.getName(), next(screen).getComponent().getClassName());
        // Checked only once, after the last link, so it does not tell which link finished the
        // screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void placedBidsShowPageByPage() throws Exception {
        // Starts with 1000 in the wallet, enough for twelve bids of 10.
        signIn(1000);
        // With twelve bids newest first, page 1 holds 2,1,9,8,7,6,5,4,3,2 and page 2 holds 1 then
        // 0.
        placeBids("All Day Market", "single", "OPEN", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "1", "2");
        GameHistory screen = start(GameHistory.class, "type", "main");
        RecyclerView list = rows(screen.findViewById(R.id.recycler), 10);
        assertEquals("All Day Market", text(list, 0, R.id.bazar));
        // The game column joins the game with its session in parentheses.
        assertEquals("single (OPEN)", text(list, 0, R.id.game));
        assertEquals("2", text(list, 0, R.id.bet));
        assertEquals("10", text(list, 0, R.id.amount));
        assertEquals("Page 1 of 2", ((TextView) screen.findViewById(R.id.page_label)).getText().toString());

        // Next refills the same RecyclerView, so the list reference stays valid and rows waits for
        // the count to fall to 2.
        screen.findViewById(R.id.next).performClick();
        rows(list, 2);
        assertEquals("0", text(list, 1, R.id.bet));
        assertEquals("Page 2 of 2", ((TextView) screen.findViewById(R.id.page_label)).getText().toString());
    }

    @Test
    public void theFilterNarrowsTheListAndItsCancelLeavesIt() throws Exception {
        signIn(1000);
        placeBids("All Day Market", "single", "OPEN", "5");
        // A jodi bid with an empty session, so ticking the open filter should leave only the
        // single bid.
        placeBids("All Day Market", "jodi", "", "55");
        GameHistory screen = start(GameHistory.class, "type", "main");
        RecyclerView list = rows(screen.findViewById(R.id.recycler), 2);

        screen.findViewById(R.id.filter).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) filter.findViewById(R.id.filter_open)).setChecked(true);
        // Submitting applies the open tick and shrinks the list to the one OPEN bid.
        filter.findViewById(R.id.submit).performClick();
        rows(list, 1);
        assertEquals("single (OPEN)", text(list, 0, R.id.game));

        screen.findViewById(R.id.filter).performClick();
        // The box is taken from the dialog fetched on the first open, so the test relies on the
        // filter button showing that same dialog again.
        CheckBox close = filter.findViewById(R.id.filter_close);
        close.setChecked(true);
        // Cancelling must undo the unsubmitted tick, and the list keeps the open bid instead of
        // switching to close bids.
        filter.cancel();
        idleUntil(() -> !close.isChecked());
        assertEquals("5", text(rows(list, 1), 0, R.id.bet));
    }

    @Test
    public void aFilterRowReusedForAnotherGameLeavesTheFirstGamesChoice() throws Exception {
        signIn(0);
        GameHistory screen = start(GameHistory.class, "type", "main");
        // Builds one row by hand so the same holder can be bound to two positions, as a scrolling
        // list reuses rows.
        CheckboxAdapter.CheckBoxViewHolder row = screen.selector.onCreateViewHolder(new FrameLayout(screen), 0);
        screen.selector.items.get(0).enabled = true;
        screen.selector.onBindViewHolder(row, 0);
        // Rebinding sets the box to item 1's state; if the listener from position 0 were still
        // attached, that uncheck would clear item 0, which the next assert rules out.
        screen.selector.onBindViewHolder(row, 1);
        assertTrue(screen.selector.items.get(0).enabled);
        assertEquals(false, row.checkBox.isChecked());
    }

    @Test
    public void winsOnlyShowTheBidsTheResultMadeWinWithWhatTheyWon() throws Exception {
        String mobile = signIn(1000);
        placeBids("All Day Market", "single", "OPEN", "9", "4");
        // Of the bids 9 and 4, only 9 wins under this result, paid at the single rate of 95 per
        // 10.
        call("/stub/result", "type", "main", "market", "All Day Market", "result", "469-9*-***");
        GameHistory screen = start(GameHistory.class, "type", "main", "filter", "win");
        RecyclerView list = rows(screen.findViewById(R.id.recycler), 1);
        assertEquals("9", text(list, 0, R.id.bet));
        assertEquals("95", text(list, 0, R.id.bid_status));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.win_amount_view).getVisibility());
        // Two bids cost 20 and the win adds 95: 1000 - 20 + 95 = 1075.
        assertEquals(1000 - 20 + 95, call("/stub/bids", "mobile", mobile).getLong("wallet"));
    }

    @Test
    public void aResultSettlesAllInOneAndSangamBidsAsTheirOwnGames() throws Exception {
        String mobile = signIn(1000);
        placeBids("All Day Market", "single", "OPEN", "9", "91", "469"); // All in One sends every number as single
        placeBids("All Day Market", "halfsangam", "", "469 - 1", "9 - 128");
        placeBids("All Day Market", "fullsangam", "", "469 - 128");
        // The single bids are paid by their numbers' length: 9 as single (95), 91 as jodi (950),
        // 469 as panna (1500); the two half sangams pay 10000 each and the full sangam 100000.
        call("/stub/result", "type", "main", "market", "All Day Market", "result", "469-91-128");
        GameHistory screen = start(GameHistory.class, "type", "main", "filter", "win");
        RecyclerView list = rows(screen.findViewById(R.id.recycler), 6);
        StringBuilder won = new StringBuilder();
        for (int i = 0; i < 6; i++) won.append(text(list, i, R.id.bet)).append('=').append(text(list, i, R.id.bid_status)).append(' ');
        // Newest first, so the sangam bids placed last lead and the three single bids follow in
        // reverse order.
        assertEquals("469 - 128=100000 9 - 128=10000 469 - 1=10000 469=1500 91=950 9=95 ", won.toString());
        // Six bids cost 60, and the wins add 100000 + 10000 + 10000 + 1500 + 950 + 95 = 122545.
        assertEquals(1000 - 60 + 122545, call("/stub/bids", "mobile", mobile).getLong("wallet"));
    }

    @Test
    public void playedShowsTheUsersBids() throws Exception {
        signIn(1000);
        placeBids("All Day Market", "jodi", "", "37");
        played screen = start(played.class);
        RecyclerView list = rows(screen.findViewById(R.id.recycler), 1);
        assertEquals("All Day Market", text(list, 0, R.id.bazar));
        // The session is empty here, so the game name shows without parentheses.
        assertEquals("jodi", text(list, 0, R.id.game));
        assertEquals("37", text(list, 0, R.id.bet));
        assertEquals("10", text(list, 0, R.id.amount));
    }
}
