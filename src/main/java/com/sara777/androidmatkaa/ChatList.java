package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.ChatListAdapter;
import app.handlers.ChatListRefreshListener;
import app.handlers.ChatListResponseListener;
import app.handlers.LoadingDialog;
import app.handlers.ChatContact;
import app.handlers.SessionFormRequest;
import sports.point.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The support inbox: the conversations, a toggle menu, a new chat and a message to all users.
 */
public class ChatList extends BaseThemedActivity {
    public static int state;

    public ArrayList<ChatContact> items = new ArrayList<>();
    public ChatListAdapter adapter;

    /** Whether the menu toggle shows its two views, new chat and message to all. */
    public boolean toggleViewsShown;
    public View newChatView;
    public View sendAllView;

    public SwipeRefreshLayout swipe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_list);
        newChatView = findViewById(R.id.new_chat_view);
        sendAllView = findViewById(R.id.send_all_view);
        findViewById(R.id.toggle).setOnClickListener(new ClickHandler(1, this));
        findViewById(R.id.new_chat).setOnClickListener(new ScreenClickListener(4, this));
        findViewById(R.id.new_chat_text).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.send_all).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.send_all_text).setOnClickListener(new ActivityClickListener(2, this));
        swipe = findViewById(R.id.swipe);
        // A swipe goes through ChatListRefreshListener, which is separate from the first load in
        // onCreate.
        swipe.setOnRefreshListener(new ChatListRefreshListener(this));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatListAdapter(this, items);
        recycler.setAdapter(adapter);
        // Runs after the adapter is attached, because the reply fills items through that adapter.
        refreshList();
    }

    /** Loads the conversations again. */
    public void refreshList() {
        // The swipe spinner stops at once; the loading dialog shows progress in its place.
        swipe.setRefreshing(false);
        send(Request.Method.GET, "/conversations", new HashMap<>());
    }

    /** Sends the message to all users; the reply lists the conversations it went to. */
    public void sendMessage(String message) {
        Map<String, String> fields = new HashMap<>();
        fields.put("message", message);
        // The reply is a list of conversations, so the same listener refreshes the list after a
        // send to all.
        send(Request.Method.POST, "/conversations/sendToAll", fields);
    }

    /** Confirms that the server sent the message to all users. */
    public void onMessageSentToAll() {
        Toast.makeText(this, "Message sent to all users", Toast.LENGTH_SHORT).show();
    }

    /** A request with the session header whose reply (a list of conversations) fills the list. */
    private void send(int method, String path, Map<String, String> fields) {
        // Every request gets its own dialog, which goes to the listener that handles its reply.
        LoadingDialog progress = new LoadingDialog(this);
        progress.showProgress();
        ChatListResponseListener listener = new ChatListResponseListener(this, progress);
        // The same listener object handles both the reply and the error.
        SessionFormRequest.send(this, method, ApiUtils.BASE_URL + path, fields, listener, listener);
    }
}
