/*
 * Drives the Delhi market screens against the stub API server: the markets list with its rate,
 * results, chart, history and notification switch, then the games screen, whose tiles each open a
 * bet screen, and a jodi bid placed from the bulk screen. Each test signs in a fresh user, builds
 * screens with StarlineTest's start and reads list rows through its row helper once the replies
 * have filled them. After each click, startedSoFar takes the intent that click queued, so a check
 * reads only what that click opened. The bids helper reads the server's record of a user's wallet
 * and bids, so a placed bid is checked where it lands.
 */
package app.starline;

import static app.starline.StarlineTest.startedSoFar;
import static app.starline.StarlineTest.row;
import static app.starline.StarlineTest.start;
import static app.starline.StarlineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.handlers.ApiUtils;
import app.test.AppTest;
import sports.point.app.R;

public class DelhiTest extends AppTest {
    @Test
    public void marketsShowRatesResultsAndOpenTheGamesOfAnOpenMarket() throws Exception {
        // With AppTest holding the server clock at 12:00, row 0 is closed for the day and row 2 is
        // still open, so the same rows are checked on every run.
        signIn(0);
        DelhiJodiMarkets screen = start(DelhiJodiMarkets.class);
        View closed = row(screen.marketsRecycler, 0);
        assertEquals("10-950", screen.jodiRate.getText().toString());
        assertEquals("Delhi Dawn Jodi", text(closed, R.id.market_name));
        assertEquals("42", text(closed, R.id.result));
        assertEquals("Closed for Today", text(closed, R.id.status));
        assertEquals("Delhi Dawn", text(row(screen.resultsRecycler, 0), R.id.name));

        // Clicking a closed market opens a result dialog and queues no screen, which the null
        // check below confirms.
        closed.findViewById(R.id.layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delhi Dawn", ((TextView) dialog.findViewById(R.id.market_name)).getText().toString());
        assertEquals(null, startedSoFar(screen));

        // Row 2 is laid out only because row measures the list 4000 pixels tall.
        View open = row(screen.marketsRecycler, 2);
        open.findViewById(R.id.chart).performClick();
        assertEquals(ApiUtils.API_URL + "chart2/getChart.php?market=Delhi All Day", startedSoFar(screen).getStringExtra("href"));
        open.findViewById(R.id.layout).performClick();
        Intent games = startedSoFar(screen);
        assertEquals(DelhiGames.class.getName(), games.getComponent().getClassName());
        assertEquals("Delhi All Day", games.getStringExtra("market"));
        assertEquals("23:59", games.getStringExtra("timing"));

        screen.findViewById(R.id.jackpot_results).performClick();
        Intent results = startedSoFar(screen);
        assertEquals(ResultHistory.class.getName(), results.getComponent().getClassName());
        assertEquals("jackpot", results.getStringExtra("type"));
        screen.findViewById(R.id.notification_switch).performClick();
        // The switch stores its state asynchronously, so the looper is run until "delhi" reads "1"
        // before the topic is checked.
        idleUntil(() -> screen.preferences.getString("delhi", "").equals("1"));
        assertTrue(FirebaseMessaging.subscribedTopics().contains("delhi"));
    }

    @Test
    public void gamesOpenTheirBetScreensAndAJodiBidIsCharged() throws Exception {
        String mobile = signIn(500);
        // The app's local wallet copy is set to the same 500 coins the server account holds.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", "500").apply();
        DelhiGames screen = start(DelhiGames.class, "market", "Delhi All Day", "timing", "23:59");
        // Each entry is a tile id, the screen it must open and the size of the number list it
        // passes.
        Object[][] tiles = {{R.id.red_bracket, RedBracket.class, 100}, {R.id.digit_based_jodi, digit_based_jodi.class, 100},
                {R.id.odd_even, OddEven.class, 10}, {R.id.group_jodi, group_jodi.class, 100}, {R.id.jodi_bulk, jodi_bulk.class, 100}};
        Intent bets = null;
        for (Object[] tile : tiles) {
            screen.findViewById((Integer) tile[0]).performClick();
            bets = startedSoFar(screen);
            assertEquals(((Class<?>) tile[1]).getName(), bets.getComponent().getClassName());
            assertEquals("Delhi All Day", bets.getStringExtra("market"));
            assertEquals("1", bets.getStringExtra("open_av"));
            assertEquals(tile[2], bets.getStringArrayListExtra("list").size());
        }

        // The loop leaves bets holding the last tile's intent, so jodi_bulk is built exactly as
        // the games screen started it.
        jodi_bulk jodi = Robolectric.buildActivity(jodi_bulk.class, bets).setup().get();
        jodi.numberInput.setText("42");
        jodi.amountInput.setText("50");
        jodi.findViewById(R.id.add).performClick();
        jodi.findViewById(R.id.submit).performClick();
        // The first submit opens a confirmation dialog, and only its own submit sends the bid.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // The bid is posted asynchronously, so the looper is run until the server has recorded
        // one.
        idleUntil(() -> bids(mobile).optJSONArray("bids").length() > 0);
        JSONObject bid = bids(mobile).getJSONArray("bids").getJSONObject(0);
        assertEquals("Delhi All Day", bid.getString("market"));
        assertEquals("42", bid.getString("number"));
        // The 50 coin bid comes off the 500 coin wallet: 500 - 50 = 450.
        assertEquals(450, bids(mobile).getLong("wallet"));
    }

    /** The stand-in's wallet and bids of this user. */
    static JSONObject bids(String mobile) {
        // The checked exception is wrapped so this can be called inside the BooleanSupplier
        // lambdas that idleUntil takes.
        try {
            return call("/stub/bids", "mobile", mobile);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
