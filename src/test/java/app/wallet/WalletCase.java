package app.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;

/** What the wallet tests share: screens as a user opens them, what they show, the signed-in session. */
abstract class WalletCase extends AppTest {
    /** The session of the user signed in last. */
    static String session() {
        // Gives "" when no one has signed in.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", "");
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so the screen has sent its first requests before
        // it returns.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen the activity opens next. */
    static String nextScreen(Activity activity) {
        // Each call takes the intent off Robolectric's queue, so the next call sees only a newer
        // one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Waits until the screen shows the text somewhere, and returns all it shows, one view a line. */
    static String waitForText(Activity activity, String text) throws Exception {
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(text));
        // Reads the texts again after the wait, so the result is the screen as it matched.
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible dialog shown last, once there is one showing the text. */
    static Dialog dialog(String text) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    static String texts(View view) {
        // Invisible and gone views are skipped, children included, so hidden text never matches.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        // Buttons are TextViews, so their labels are part of the text too.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in order, so indexOf comparisons follow the order
            // on screen.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
