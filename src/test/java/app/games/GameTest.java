package app.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.GameSelection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;
import sports.point.app.R;

/**
 * What the game menu's and bet screens' tests share: a new user with coins, the bet screen started from its
 * tile as a user starts it (home's play button opens GameSelection), typing, placing.
 */
abstract class GameTest extends AppTest {
    /** A market of seed.json whose open session takes bids until 23:58. */
    static final String MARKET = "All Day Market";

    String mobile;

    /**
     * The same prefs file the app reads its session and wallet from.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** A new user with coins in the wallet, stored as the home screen stores them. */
    void newUser(long wallet) throws Exception {
        mobile = signIn(wallet);
        // Stored as a plain integer string; place() waits for this key to change to the charged
        // balance.
        prefs().edit().putString("wallet", String.valueOf(wallet)).apply();
    }

    /** GameSelection as home's play button opens it, for a market open ("1") or not in each session. */
    static GameSelection menu(String market, String isOpen, String isClose) {
        // The times are late in the day so the market is still open while tests run; they also
        // show in the closed-market dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSelection.class).putExtra("market", market)
                .putExtra("is_open", isOpen).putExtra("is_close", isClose).putExtra("open_time", "11:58 PM")
                .putExtra("close_time", "11:59 PM").putExtra("timing", "11:58 PM-11:59 PM");
        return Robolectric.buildActivity(GameSelection.class, intent).setup().get();
    }

    /** The bet screen a tile of the game menu opens, started with the intent the tile puts. */
    static <T extends Activity> T tile(int tile, Class<T> screen) {
        GameSelection menu = menu(MARKET, "1", "1");
        menu.findViewById(tile).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Fails early if the tile opens a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String error(Activity screen, int id) {
        // String.valueOf turns a field without an error into "null" rather than throwing.
        return String.valueOf(((EditText) screen.findViewById(id)).getError());
    }

    /** The numbers of the bid rows shown (their first column). */
    static String rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list is measured and laid out tall enough that every row is bound; with no layout it
        // has no children to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The number sits in the row's R.id.date view.
            numbers.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.date)).getText());
        }
        return numbers.toString();
    }

    /** Every text a dialog shows, joined. */
    static String texts(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        // Each text is followed by '|' so tests can match a whole text, e.g. "Dawn Market|".
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /**
     * Submit on the screen, then on the confirm dialog (checked: its totals and balances); waits until the
     * stand-in's reply has stored the wallet it charged, and returns the user's bids the stand-in holds.
     */
    JSONArray place(Activity screen, int bids, long total, long wallet) throws Exception {
        screen.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(bids + "", ((TextView) confirm.findViewById(R.id.total_bid)).getText().toString());
        assertEquals(total + "", ((TextView) confirm.findViewById(R.id.total_amount)).getText().toString());
        assertEquals(wallet + "", ((TextView) confirm.findViewById(R.id.before_deduction)).getText().toString());
        // The dialog shows the balance after deduction as a double: 500 - 35 gives "465.0".
        assertEquals((double) (wallet - total) + "", ((TextView) confirm.findViewById(R.id.after_deduction)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        // Waits until the app has stored the charged wallet, e.g. "465", before reading the server
        // state.
        idleUntil(() -> String.valueOf(wallet - total).equals(prefs().getString("wallet", "")));
        // The latest dialog is now the success dialog, no longer the confirm.
        assertEquals(true, texts(ShadowDialog.getLatestDialog()).contains(screen.getString(R.string.h1_bid_success)));
        JSONObject state = call("/stub/bids", "mobile", mobile);
        // The server's wallet must match the app's: both are charged once, by the total.
        assertEquals(wallet - total, state.getLong("wallet"));
        assertEquals(bids, state.getJSONArray("bids").length());
        return state.getJSONArray("bids");
    }

    /** The bids' "number/session/amount" entries, in order, each checked to be of this market and game. */
    static String bids(JSONArray bids, String game) throws Exception {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < bids.length(); i++) {
            JSONObject bid = bids.getJSONObject(i);
            assertEquals(MARKET, bid.getString("market"));
            assertEquals(game, bid.getString("game"));
            // Jodi bids have no session, so they read "45//10".
            all.append(i == 0 ? "" : ",").append(bid.getString("number")).append('/').append(bid.getString("session"))
                    .append('/').append(bid.getLong("amount"));
        }
        return all.toString();
    }
}
