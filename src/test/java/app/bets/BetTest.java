package app.bets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.test.AppTest;
import sports.point.app.R;

/** What the bet screens' tests share: a new user with coins, the screen opened as the game menu opens it, placing. */
abstract class BetTest extends AppTest {
    /** A market of seed.json whose open session takes bids until 23:58. */
    static final String MARKET = "All Day Market";

    /**
     * Set by newUser. place reads it to fetch this user's bids from the stub.
     */
    String mobile;

    /**
     * The app's own preferences file. Tests seed it and read it directly.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** A new user with coins in the wallet, stored as the home screen stores them. */
    void newUser(long wallet) throws Exception {
        mobile = signIn(wallet);
        // The wallet is a string in prefs. place waits for this value to change to the charged
        // amount.
        prefs().edit().putString("wallet", String.valueOf(wallet)).apply();
    }

    /** The intent the game menu puts: the market and the game, NEW_TASK. */
    static Intent from(Class<?> screen, String game) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", MARKET).putExtra("game", game)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Submit on the confirm dialog: waits until the stand-in's reply has stored the wallet it charged, and
     * returns the user's bids the stand-in holds.
     */
    JSONArray place(long walletAfter) throws Exception {
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.submit).performClick();
        // The submit reply arrives asynchronously. Checking before the charged wallet is stored
        // would see the old value.
        idleUntil(() -> String.valueOf(walletAfter).equals(prefs().getString("wallet", "")));
        JSONObject state = call("/stub/bids", "mobile", mobile);
        // The stub's wallet must match the one the app stored.
        assertEquals(walletAfter, state.getLong("wallet"));
        return state.getJSONArray("bids");
    }

    /** The bids' numbers in order, and each bid's game, session and amount checked. */
    static List<String> numbers(JSONArray bids, String game, String session, long amount) throws Exception {
        List<String> numbers = new ArrayList<>();
        // Numbers come back in the stub's order of the bids, unsorted.
        for (int i = 0; i < bids.length(); i++) {
            JSONObject bid = bids.getJSONObject(i);
            assertEquals(MARKET, bid.getString("market"));
            assertEquals(game, bid.getString("game"));
            assertEquals(session, bid.getString("session"));
            // Every bid from one submission must share the same game, session and amount.
            assertEquals(amount, bid.getLong("amount"));
            numbers.add(bid.getString("number"));
        }
        return numbers;
    }
}
