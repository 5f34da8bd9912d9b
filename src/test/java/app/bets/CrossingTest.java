/*
 * Covers the market list and the crossing screen. bazar, reached from the home drawer, lists the
 * markets and opens crossing only for an open one. crossing posts its own bet and moves to
 * thankyou with no confirm dialog, so its tests read bids and wallet from /stub/bids directly.
 */
package app.bets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

/** bazar lists the markets; an open one opens crossing, which posts its own bet. */
public class CrossingTest extends BetTest {
    @Test
    public void bazarListsTheMarketsAClosedOneSaysSoAndAnOpenOneOpensCrossing() throws Exception {
        newUser(0);
        bazar screen = fromHome(R.id.drawer_bazar, bazar.class);
        // The adapter is only set once the market reply arrives, so the test waits for it.
        idleUntil(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView list = screen.recyclerView;
        // The RecyclerView has no child views until measured and laid out; the 1000 by 2000 area
        // must hold at least three rows for child 2 to exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("All Day Market", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("11:58 PM - 11:59 PM", ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());
        // The third row is a closed market and only shows a toast.
        list.getChildAt(2).performClick();
        assertEquals("Market is closed for betting", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(crossing.class.getName(), next.getComponent().getClassName());
        assertEquals(MARKET, next.getStringExtra("market"));
    }

    @Test
    public void typedDigitsShowTheirPairsAndTotalAndSubmitPlacesThem() throws Exception {
        newUser(100);
        crossing screen = open(crossing.class, from(crossing.class, "jodi"));
        type(screen, R.id.digits_input, "121");
        type(screen, R.id.amount_input, "5");
        // Digits 121 give four pairs; at 5 each the total is 4 × 5 = 20.
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("20", ((TextView) screen.findViewById(R.id.total_points)).getText().toString());
        click(screen, R.id.submit_bet);
        assertEquals(thankyou.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(4, numbers(call("/stub/bids", "mobile", mobile).getJSONArray("bids"), "jodi", "", 5).size());
        // The wallet goes from 100 to 80 by that total.
        assertEquals(80, call("/stub/bids", "mobile", mobile).getLong("wallet"));
    }

    @Test
    public void aDisabledAccountGoesBackToLogin() throws Exception {
        newUser(100);
        // The account is disabled before the screen opens.
        call("/stub/disable", "mobile", mobile);
        crossing screen = open(crossing.class, from(crossing.class, "jodi"));
        type(screen, R.id.digits_input, "34");
        type(screen, R.id.amount_input, "5");
        click(screen, R.id.submit_bet);
        assertEquals(login.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("", prefs().getString("session", ""));
        // A disabled account goes back to login with the session cleared, and the wallet stays at
        // 100, so nothing was charged.
        assertEquals(100, call("/stub/bids", "mobile", mobile).getLong("wallet"));
    }
}
