package com.sara777.androidmatkaa;

import android.view.View;
import android.widget.Toast;

import app.handlers.BaseThemedActivity;
import app.handlers.ChatListAdapter;
import app.handlers.MarketRecord;

import java.util.ArrayList;

/**
 * The support inbox: the conversations, a toggle menu, a new chat and a message to all users.
 */
public class ChatList extends BaseThemedActivity {
    public static int state;

    public ArrayList<MarketRecord> items = new ArrayList<>();
    public ChatListAdapter adapter;

    /** Whether the two toggle views are shown. */
    public boolean toggleViewsShown;
    public View firstToggleView;
    public View secondToggleView;

    /** Loads the conversations again; its request comes with the screen's layout. */
    public void refreshList() {
    }

    /** Sends the message to all users; its request comes with the screen's layout. */
    public void sendMessage(String message) {
    }

    /** Confirms that the server sent the message to all users. */
    public void onMessageSentToAll() {
        Toast.makeText(this, "Message sent to all users", Toast.LENGTH_SHORT).show();
    }
}
