package app.deposit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTest;

/** What the deposit tests share: a user with the stand-in's settings, screens, texts, the stand-in's deposits. */
abstract class DepositTest extends AppTest {
    /** A signed-in user with the coins, and the settings stored as splash stores them from the stand-in. */
    static String user(long wallet) throws Exception {
        // Signs in with this wallet and returns the mobile.
        String mobile = signIn(wallet);
        // Each data_key/data pair goes into "cuevasoft", the preferences the screens read. A
        // repeated key keeps its last value.
        JSONArray settings = call("/api2/settings").getJSONArray("data");
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < settings.length(); i++) {
            prefs.putString(settings.getJSONObject(i).getString("data_key"), settings.getJSONObject(i).getString("data"));
        }
        prefs.apply();
        return mobile;
    }

    /** The stand-in's word on the user's deposits: wallet, and payments {id, mode, amount, status}. */
    static JSONObject deposits(String mobile) throws Exception {
        return call("/stub/deposits", "mobile", mobile);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits until the screen shows the text somewhere, and returns all it shows, one view a line. */
    static String waitForText(Activity activity, String text) throws Exception {
        // Waits for the text, then returns the whole visible text of the window.
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(text));
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible dialog shown last, once there is one of this type. */
    static <T extends Dialog> T dialog(Class<T> type) throws Exception {
        // Both checks are needed: an older dialog may still be the latest, or the latest may
        // already be closed.
        idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static String texts(View view) {
        // Only the view's own visibility is checked. A hidden view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        // Each text is followed by a newline, so a test can match a whole view's text, such as
        // "₹700\n" but not "₹7000".
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
