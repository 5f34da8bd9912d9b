package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.ChatScreen;

/**
 * Opens the conversation of one chat-list row. The row's record keeps the conversation id in its
 * third slot (closeTime), after the name and the mobile.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final int position;

    public ChatClickListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The chat id is read at click time from whatever record is now at the bind-time position.
        String chatId = adapter.items.get(position).chatId;
        adapter.context.startActivity(new Intent(adapter.context, ChatScreen.class).putExtra("chat_id", chatId));
    }
}
