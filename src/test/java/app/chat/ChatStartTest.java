/*
 * Robolectric tests of ChatStart, where a support-team account searches users by name and opens a
 * chat with one of them. Each test signs in as admin, makes the accounts to be found, then types
 * the text and presses Enter through search. It waits for the results list and checks rows, the
 * opened ChatScreen intent and how many progress dialogs were shown.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import sports.point.app.R;

public class ChatStartTest extends ChatCase {
    @Test
    public void aSearchListsTheUsersAndARowOpensTheirChat() throws Exception {
        signInAdmin();
        String[] meera = user("Meerabai");
        // The search is typed in lowercase while the account is named "Meerabai", so a match must
        // not depend on letter case.
        ChatStart screen = search("meerabai");
        RecyclerView list = screen.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Meerabai ( " + meera[0] + " )", text(list.getChildAt(0), R.id.name));
        // Search results carry no last message, so each row shows "Start chat" in that place.
        assertEquals("Start chat", text(list.getChildAt(0), R.id.lastmsg));

        list.getChildAt(0).findViewById(R.id.chat).performClick();
        // The click first looks up or creates the conversation, then starts ChatScreen and
        // finishes, so the test waits for the finish before reading the started intent.
        idleUntil(screen::isFinishing);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), chat.getComponent().getClassName());
        // The id passed on equals the one findChat returns for the same mobile, so the screen
        // opens that user's existing conversation.
        assertEquals(call("/conversations/findChat/" + meera[0], "session", session()).getString("id"),
                chat.getStringExtra("chat_id"));
    }

    @Test
    public void aSearchWithNoMatchListsNobody() throws Exception {
        signInAdmin();
        ChatStart screen = search("nobodyxyz");
        // The search's progress dialog closes once the reply is in; only then is the empty result
        // final.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.resultsView.getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getChildCount());
        assertTrue(screen.contacts.isEmpty());
    }

    @Test
    public void oneEnterSearchesOnceForTheWholeTextSpacesIncluded() throws Exception {
        // A name containing spaces must be searched as one whole text. Both the down and the up of
        // Enter arrive, yet only one search, with one progress dialog, may run.
        signInAdmin();
        user("Meera Bai Two");
        ChatStart screen = search("meera bai two");
        RecyclerView list = screen.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Opens ChatStart as ChatList does, types the text and presses Enter (down, then up). */
    private static ChatStart search(String text) {
        ChatStart screen = Robolectric.buildActivity(ChatStart.class).setup().get();
        screen.searchInput.setText(text);
        // A real Enter press sends a key down followed by a key up, so both events are sent to
        // reproduce a single press.
        screen.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return screen;
    }
}
