package com.sara777.androidmatkaa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.RunnableTask;
import app.handlers.BaseThemedActivity;
import app.handlers.ChatAdapter;
import app.handlers.ChatItem;

import java.util.ArrayList;

/**
 * One support conversation: its messages, text sending and attachments.
 */
public class ChatScreen extends BaseThemedActivity {
    public static int STATE;

    /** The conversation's id; empty until the first load sets it. */
    public String chatId = "";
    public TextView userTitle;
    public ArrayList<ChatItem> messages = new ArrayList<>();
    public ChatAdapter adapter;
    public RecyclerView recyclerView;

    /** The two views of the blinking indicator. */
    public View primaryIndicator;
    public View secondaryIndicator;

    /** Called once a load has added the messages to the list. */
    public void onMessagesLoaded() {
    }

    /** Sends one message; its request comes with the screen's layout. */
    public void sendMessage(String kind, String content, String fileType, String thumbnail, String duration) {
    }

    /**
     * One step of the indicator blink (RunnableTask's default branch), for the screen in this$0.
     */
    public static final class ToggleTask implements Runnable {
        public final ChatScreen this$0;

        public ToggleTask(ChatScreen screen) {
            this.this$0 = screen;
        }

        @Override
        public void run() {
            new RunnableTask(6, this).run();
        }
    }
}
