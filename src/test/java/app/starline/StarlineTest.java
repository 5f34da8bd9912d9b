/*
 * Tests the starline screens, the markets list, a market's timings and a slot's games, against the
 * stub API server, and provides the helpers that DelhiTest also imports. start builds an activity
 * from an intent shaped like the one the previous screen sends, row waits for a RecyclerView's
 * adapter to hold a position and then lays the list out so that row has a view, and startedSoFar
 * takes the next queued intent without waiting. Each test signs in first. The bet test checks the
 * placed bid through DelhiTest's bids helper.
 */
package app.starline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.starline_timings;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.handlers.ApiUtils;
import app.test.AppTest;
import sports.point.app.R;

public class StarlineTest extends AppTest {
    /** The screen as the previous one starts it. */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as name, value pairs; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup runs the activity through create, start and resume, so the screen has sent its
        // first requests when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's row at this position once the stand-in's reply has filled it (laid out as on screen). */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // The adapter arrives with the server's reply on the main looper, so the count must pass
        // position before that row can exist.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A RecyclerView creates row views only when laid out. A fixed 480 by 4000 pixel size
        // makes the rows checked by these tests exist, since findViewHolderForAdapterPosition
        // returns null for a row with no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The screen the activity has opened so far, or null: unlike AppTest's, it does not wait. */
    static Intent startedSoFar(Activity screen) {
        // Robolectric hands each started intent out once, so a second call after the same click
        // returns null.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorOnStarlineTimingsAndDelhiMarkets() throws Exception {
        // breakNext spoils only the next request to the endpoint, so each screen is started right
        // after its own breakNext, and its error dialog is closed before the next screen starts.
        signIn(0);
        breakNext("starline-timings");
        start(starline_timings.class, "market", "Main Starline");
        closeUnknownError();
        breakNext("delhi-markets");
        start(DelhiJodiMarkets.class);
        closeUnknownError();
    }

    @Test
    public void timingsShowSlotsAndOpenTheGamesOfAnOpenSlot() throws Exception {
        signIn(0);
        starline_timings screen = start(starline_timings.class, "market", "Main Starline");
        View closed = row(screen.marketList, 0);
        assertEquals("10-95", screen.singleRate.getText().toString());
        assertEquals("10-7000", screen.triplePanaRate.getText().toString());
        assertEquals("Early Star", text(closed, R.id.name));
        assertEquals("370-0", text(closed, R.id.result));
        assertEquals("Closed for Today", text(closed, R.id.status));

        closed.findViewById(R.id.layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Early Star", ((TextView) dialog.findViewById(R.id.market_name)).getText().toString());
        // The closed slot's dialog shows its open time as 00:00.
        assertEquals("00:00", ((TextView) dialog.findViewById(R.id.open_result)).getText().toString());
        assertEquals(null, startedSoFar(screen));

        View open = row(screen.marketList, 2);
        // Row 2 is the slot running at the server clock's 12:00.
        assertEquals("Running now", text(open, R.id.status));
        open.findViewById(R.id.layout).performClick();
        Intent games = startedSoFar(screen);
        assertEquals(starline_games.class.getName(), games.getComponent().getClassName());
        assertEquals("Main Starline", games.getStringExtra("market"));
        assertEquals("23:59", games.getStringExtra("timing"));
    }

    @Test
    public void timingsButtonsOpenChartHistoryResultsAndToggleNotifications() throws Exception {
        signIn(0);
        starline_timings screen = start(starline_timings.class, "market", "Main Starline");
        assertEquals("370-0", text(row(screen.resultList, 0), R.id.result));
        screen.findViewById(R.id.chart).performClick();
        // The chart button sends its page address in the "href" extra.
        assertEquals(ApiUtils.API_URL + "chart/starline", startedSoFar(screen).getStringExtra("href"));
        screen.findViewById(R.id.history).performClick();
        Intent history = startedSoFar(screen);
        assertEquals(ResultHistory.class.getName(), history.getComponent().getClassName());
        assertEquals("starline", history.getStringExtra("type"));

        screen.findViewById(R.id.show_results).performClick();
        // show_results makes the timings layout visible and close_results hides it again.
        assertEquals(View.VISIBLE, screen.timingsLayout.getVisibility());
        screen.findViewById(R.id.close_results).performClick();
        assertEquals(View.GONE, screen.timingsLayout.getVisibility());

        screen.findViewById(R.id.notification_row).performClick();
        // The whole notification row toggles the setting too, not only the switch. The stored flag
        // is written asynchronously, hence the wait before each topic check.
        idleUntil(() -> screen.preferences.getString("starline", "").equals("1"));
        assertTrue(FirebaseMessaging.subscribedTopics().contains("starline"));
        screen.timingSwitch.performClick();
        idleUntil(() -> screen.preferences.getString("starline", "").equals("0"));
        assertFalse(FirebaseMessaging.subscribedTopics().contains("starline"));
    }

    @Test
    public void marketsOpenTheirTimings() throws Exception {
        signIn(0);
        // fromHome grants the notification permission and opens the markets screen from the home
        // drawer entry, as a user would.
        starline_markets screen = fromHome(R.id.drawer_starline_markets, starline_markets.class);
        View market = row(screen.recyclerView, 0);
        assertEquals("Main Starline", text(market, R.id.name));
        market.findViewById(R.id.layout).performClick();
        Intent timings = startedSoFar(screen);
        assertEquals(starline_timings.class.getName(), timings.getComponent().getClassName());
        assertEquals("Main Starline", timings.getStringExtra("market"));
    }

    @Test
    public void gamesOpenMotorAndSingleDigitsWhoseBidIsChargedUnderTheSlot() throws Exception {
        String mobile = signIn(300);
        // The local wallet copy is set to the 300 coins the server account holds.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", "300").apply();
        starline_games screen = start(starline_games.class, "market", "Main Starline", "timing", "23:59");
        screen.findViewById(R.id.double_pana).performClick();
        Intent motor = startedSoFar(screen);
        assertEquals(SpMotor.class.getName(), motor.getComponent().getClassName());
        assertEquals("Main Starline", motor.getStringExtra("market"));
        assertEquals("doublepatti", motor.getStringExtra("game"));
        assertEquals("23:59", motor.getStringExtra("timing"));
        // The double pana list has 90 numbers, "100" among them.
        assertEquals(90, motor.getStringArrayListExtra("list").size());
        assertTrue(motor.getStringArrayListExtra("list").contains("100"));
        screen.findViewById(R.id.single_digit).performClick();
        Intent single = startedSoFar(screen);
        assertEquals(main_bulk.class.getName(), single.getComponent().getClassName());
        assertEquals("23:59", single.getStringExtra("timing"));
        // The starline single digit screen is sent "0" in "open_av", where a Delhi game screen
        // sends "1".
        assertEquals("0", single.getStringExtra("open_av"));
        assertEquals(10, single.getStringArrayListExtra("list").size());

        main_bulk bulk = Robolectric.buildActivity(main_bulk.class, single).setup().get();
        // With 20 in the amount field, key1 adds a bid of 20 on the number 1, which the submit and
        // then the dialog's submit send.
        bulk.input1.setText("20");
        bulk.findViewById(R.id.key1).performClick();
        bulk.findViewById(R.id.submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        idleUntil(() -> DelhiTest.bids(mobile).optJSONArray("bids").length() > 0);
        JSONObject bid = DelhiTest.bids(mobile).getJSONArray("bids").getJSONObject(0);
        assertEquals("Main Starline", bid.getString("market"));
        assertEquals("1", bid.getString("number"));
        assertEquals("23:59", bid.getString("timing"));
        // The slot's bid is charged at 20 coins: 300 - 20 = 280, and the bid keeps the slot's
        // 23:59 timing.
        assertEquals(280, DelhiTest.bids(mobile).getLong("wallet"));
    }
}
