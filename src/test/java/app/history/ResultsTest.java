/*
 * Checks the result-history, chart-menu and chart screens: lists are read once their replies
 * arrive, a broken reply must end in the unknown-error dialog, and chart pages are checked twice,
 * by the URL the WebView was told to load and by fetching that URL's HTML directly, since the
 * shadowed WebView records the URL without rendering it.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.charts;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.handlers.LockApplication;
import sports.point.app.R;

public class ResultsTest extends HistoryTest {
    @Test
    public void resultHistoryShowsThePastResultsOfItsType() throws Exception {
        signIn(0);
        ResultHistory screen = start(ResultHistory.class, "type", "starline");
        RecyclerView list = rows(screen.recyclerView, 2);
        // The market cell joins the market name with its time and date in brackets.
        assertEquals("Main Starline 19:00 (11/12/2026)", text(list, 0, R.id.market));
        assertEquals("478-9", text(list, 0, R.id.result));
    }

    @Test
    public void resultHistoryWithoutResultsShowsAnEmptyList() throws Exception {
        signIn(0);
        ResultHistory screen = start(ResultHistory.class, "type", "jackpot");
        // Waiting for zero rows also requires a non-null adapter, so an empty reply must still set
        // one.
        rows(screen.recyclerView, 0);
        // the loading dialog is gone, and no error dialog took its place
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorOnResultHistoryAndChartMenu() throws Exception {
        signIn(0);
        // The named request's next reply is broken, and the screen started right after makes that
        // request.
        breakNext("result-history");
        start(ResultHistory.class, "type", "starline");
        closeUnknownError();
        breakNext("chart-markets");
        start(chart_menu.class);
        closeUnknownError();
    }

    @Test
    public void chartMenuOpensAMarketsChartWhichShowsItsResults() throws Exception {
        signIn(0);
        chart_menu menu = start(chart_menu.class);
        RecyclerView list = rows(menu.recyclerView, 4);
        assertEquals("Dawn Market", text(list, 2, R.id.name));
        // Clicks the jodi link of the third row, Dawn Market.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.jodi).performClick();
        Intent chart = next(menu);
        // The market name is form-encoded into the path, its space becoming +.
        assertEquals(BASE + "/results/jodi/Dawn+Market", chart.getStringExtra("href"));

        charts page = Robolectric.buildActivity(charts.class, chart).setup().get();
        assertEquals(chart.getStringExtra("href"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        String html = get(chart.getStringExtra("href"));
        // Passing the page as the message prints it whole if the check fails.
        assertTrue(html, html.contains("<td>10/12/2026</td><td></td><td>34</td>") && html.contains("<td>27</td>"));
    }

    @Test
    public void chartsShowTheSessionDialogWhileLockedAndLoadAgainAfterTheLockScreen() throws Exception {
        signIn(0);
        // A static flag, so it has to be cleared again before the result is delivered, as done
        // below.
        LockApplication.locked = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), charts.class)
                .putExtra("href", BASE + "/api2/chart/starline");
        ActivityController<charts> controller = Robolectric.buildActivity(charts.class, intent).setup();
        Dialog session = ShadowDialog.getLatestDialog();
        // Closing the session dialog starts the lock screen for a result.
        session.findViewById(R.id.close).performClick();
        Intent lock = next(controller.get());
        assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());

        charts locked = controller.get();
        LockApplication.locked = false;
        // RESULT_OK after unlocking makes the screen recreate itself; idleUntil waits for a new
        // instance, which must load the href again.
        shadowOf(locked).receiveResult(lock, Activity.RESULT_OK, null);
        idleUntil(() -> controller.get() != locked);
        assertEquals(intent.getStringExtra("href"), shadowOf((WebView) controller.get().findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(get(intent.getStringExtra("href")).contains("<td>19:00</td><td>478-9</td>"));
    }

    static String get(String url) throws Exception {
        // Reads the whole body as UTF-8; try-with-resources closes the stream even if reading
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
