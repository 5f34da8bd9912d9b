package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import app.test.AppTest;

/** The chat tests' helpers: other accounts on the stand-in, the support team, calls as a user. */
public abstract class ChatCase extends AppTest {
    /**
     * Counts the accounts made in this JVM.
     */
    private static int users;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    static String session() {
        return prefs().getString("session", null);
    }

    /** Another account on the stand-in: {mobile, session}. */
    static String[] user(String name) throws Exception {
        // For example, the 3rd user with nanoTime ending in 456 gets 3 + 456000, giving
        // 9700456003. More than 999 users would overlap the clock part.
        String mobile = String.format("97%08d", ++users + (System.nanoTime() % 1000) * 1000);
        return new String[]{mobile, call("/stub/account", "mobile", mobile, "name", name).getString("session")};
    }

    /** Signs in one of the support team, as login leaves an admin. */
    static String signInAdmin() throws Exception {
        String mobile = signIn(0);
        // The stub marks the account as support team. is_admin in prefs mirrors what login stores
        // for an admin.
        call("/stub/chat/admin", "mobile", mobile);
        prefs().edit().putInt("is_admin", 1).apply();
        return mobile;
    }

    /** Sends a text message into the conversation as the account with this session; returns the conversation. */
    static JSONObject say(String session, String chatId, String text) throws Exception {
        // Posts straight to the conversation API, bypassing the screen.
        return call("/conversations/" + chatId + "/messages", "session", session, "type", "text", "message", text);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
