package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.test.AppTest;

/** What the history tests share: a screen started as the one before starts it, its list rows, bids placed. */
abstract class HistoryTest extends AppTest {
    /**
     * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last key. setup() runs the screen through create, start and resume, so it has already
     * asked for its data when this returns.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's rows once the stand-in's reply has given it this many, laid out as on screen. */
    static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        // This waits on the adapter, not on rows. A RecyclerView has no view holders until it is
        // measured and laid out, so findViewHolderForAdapterPosition would return null without the
        // steps below.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // A fixed 480 x 8000 px size lets every row of a short list be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    /**
     * Only for a position that rows() has laid out; for any other position the holder is null and
     * this throws NullPointerException.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Places bids of one game on a main market as BetPlacer posts them: numbers, 10 coins each, one session. */
    static void placeBids(String market, String game, String session, String... numbers) throws Exception {
        // Every number gets amount "10" and the same session type, so the three joined lists stay
        // the same length. For example, "12" and "34" give "12,34", "10,10" and "S,S".
        String[] amounts = new String[numbers.length], types = new String[numbers.length];
        Arrays.fill(amounts, "10");
        Arrays.fill(types, session);
        // This is the session stored by signIn, or "" when nobody is signed in.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", "");
        call("/api2/place-bet", "session", token, "market", market, "timing", game, "specialGame", "",
                "number", String.join(",", numbers), "amount", String.join(",", amounts), "types", String.join(",", types));
    }
}
