/*
 * Robolectric tests of the ChatList screen as seen by a support-team account: loading and
 * refreshing the conversation list, opening a conversation, the start-chat and message-all menu,
 * and an expired session. Each test first signs in through ChatCase and seeds the backend with
 * other accounts and messages. It then drives the activity and waits with idleUntil for its
 * asynchronous replies. Results are checked against what the backend reports through call.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.splash;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

public class ChatListTest extends ChatCase {
    @Test
    public void listsTheConversationsRefreshesAndARowOpensOne() throws Exception {
        signInAdmin();
        String[] asha = user("Asha");
        // findChat with the admin's session returns the id of Asha's conversation with the support
        // team, which her message then goes into.
        String id = call("/conversations/findChat/" + asha[0], "session", session()).getString("id");
        say(asha[1], id, "Where is my deposit?");
        ChatList screen = fromHome(R.id.chat, ChatList.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list fills only after the screen's network reply comes back, so the test idles the
        // main looper until a row exists instead of checking at once.
        idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // Rows show the name with the mobile in brackets, for example "Asha ( 97000012345 )", so
        // the expected text is built from the generated mobile.
        assertEquals("Asha ( " + asha[0] + " )", text(row, R.id.name));
        assertEquals("Where is my deposit?", text(row, R.id.lastmsg));

        say(asha[1], id, "It came, thanks");
        // A second message is sent before the pull, so the refreshed first row must show it in
        // place of the first one.
        pullDown(screen.swipe);
        idleUntil(() -> text(list.getChildAt(0), R.id.lastmsg).equals("It came, thanks"));

        list.getChildAt(0).findViewById(R.id.chat).performClick();
        // The row's click starts ChatScreen with the conversation id as the chat_id extra, the
        // same extra the chat screen tests pass themselves.
        assertEquals(id, shadowOf(screen).getNextStartedActivity().getStringExtra("chat_id"));
    }

    @Test
    public void theMenuStartsAChatAndSendsAMessageToAllUsers() throws Exception {
        signInAdmin();
        String[] ravi = user("Ravi");
        ChatList screen = Robolectric.buildActivity(ChatList.class).setup().get();
        // The toggle reveals both menu entries. The next two asserts check that each is visible
        // before it is clicked.
        screen.findViewById(R.id.toggle).performClick();
        assertEquals(View.VISIBLE, screen.newChatView.getVisibility());
        assertEquals(View.VISIBLE, screen.sendAllView.getVisibility());
        screen.findViewById(R.id.new_chat_text).performClick();
        assertEquals(ChatStart.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.send_all).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText("Closed on Sunday");
        // Submitting the dialog sends the text to every user. Ravi's own conversation then shows
        // it as its newest message, which the last element of his messages array holds.
        dialog.findViewById(R.id.submit).performClick();
        idleUntil(() -> "Message sent to all users".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray messages = call("/conversations/", "session", ravi[1]).getJSONArray("messages");
        assertEquals("Closed on Sunday", messages.getJSONObject(messages.length() - 1).getString("content"));
    }

    @Test
    public void anExpiredSessionClearsItAndGoesToSplash() throws Exception {
        signIn(0);
        // The stored session is overwritten with a value the backend rejects, so the screen's
        // first request fails as expired.
        prefs().edit().putString("session", "expired").apply();
        ChatList screen = Robolectric.buildActivity(ChatList.class).setup().get();
        idleUntil(() -> "Session expired".equals(ShadowToast.getTextOfLatestToast()));
        // The screen removes the session from the preferences before sending the user back to
        // splash.
        assertNull(session());
        assertEquals(splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A finger pulls the list down from its top and lets go: the spinner shows, and when its animation ends
     * (Robolectric draws no frames to end it) the widget calls its refresh listener.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // Every event shares one timestamp; the swipe widget reads only the positions.
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 20, 0));
        // Moving from y=20 to y=420 in 20-pixel steps drags 400 pixels, far enough that the
        // release leaves the widget refreshing, as the assert below checks.
        for (int y = 40; y <= 420; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 420, 0));
        assertTrue(swipe.isRefreshing());
        // The refresh listener is held in the private mListener field with no getter, so
        // reflection fetches it to fire onRefresh by hand.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
