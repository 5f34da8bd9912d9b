/*
 * Shows one support conversation and sends messages into it. onCreate wires the views and calls
 * loadMessages, which empties the list and fetches the whole conversation for chatId. Each
 * successful text send reloads it the same way. A picked file is handed to MediaUploader with a
 * FileMessageCallback. Every request goes to BASE_URL under /conversations/ plus chatId, with a
 * LoadingDialog shown until its reply or error callback runs. After a load, onMessagesLoaded
 * starts the indicator through ToggleTask.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.clicks.ClickDispatcher;
import app.dispatch.ReplyCallbacks;
import app.dispatch.DialogCallback;
import app.dispatch.RunnableTask;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ChatAdapter;
import app.handlers.ChatItem;
import app.handlers.ChatRequest;
import app.handlers.FileMessageCallback;
import app.handlers.LoadingDialog;
import app.handlers.MediaUploader;
import app.handlers.SessionFormRequest;
import sports.point.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

    public EditText messageInput;
    /** Picks a file to send; MediaUploader uploads it. */
    public ActivityResultLauncher<String> attachLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_screen);
        // Without the extra, chatId keeps its empty default, so the requests' path ends in
        // /conversations/ with no id.
        if (getIntent().getStringExtra("chat_id") != null) {
            chatId = getIntent().getStringExtra("chat_id");
        }
        userTitle = findViewById(R.id.title);
        primaryIndicator = findViewById(R.id.indicator_on);
        secondaryIndicator = findViewById(R.id.indicator_off);
        messageInput = findViewById(R.id.message);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(this, messages);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(4, this));
        // The check trims, so a blank or whitespace-only input sends nothing, but the text sent
        // keeps its leading and trailing spaces.
        findViewById(R.id.send).setOnClickListener(view -> {
            if (!messageInput.getText().toString().trim().isEmpty()) {
                sendMessage("text", messageInput.getText().toString(), "", "", "");
            }
        });
        // AndroidX requires launchers to be registered before the activity is started, which is
        // why this happens in onCreate and not in the click handler. A cancelled pick gives a null
        // uri and is ignored.
        attachLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                new MediaUploader(this).upload(uri, new FileMessageCallback(this));
            }
        });
        findViewById(R.id.attach).setOnClickListener(view -> attachLauncher.launch("*/*"));
        loadMessages();
    }

    /** Loads the conversation afresh: the reply holds all its messages, which ReplyCallbacks appends. */
    public void loadMessages() {
        LoadingDialog progress = new LoadingDialog(this);
        progress.showProgress();
        // The list is emptied and the adapter told before the request goes out. This keeps the
        // RecyclerView from holding positions of rows that no longer exist, and the reply's
        // messages then fill an empty list instead of repeating old ones.
        messages.clear();
        adapter.notifyDataSetChanged();
        ChatRequest request = new ChatRequest(this, ApiUtils.BASE_URL + "/conversations/" + chatId,
                new ReplyCallbacks(this, 6, progress), new DialogCallback(this, 7, progress));
        request.setRetryPolicy(new m0.RequestRetryPolicy(0));
        // Each load builds a new request queue from the application context.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /** Called once a load has added the messages to the list: the indicator blinks. */
    public void onMessagesLoaded() {
        new ToggleTask(this).run();
    }

    /** Sends one message (kind "text", or "file" with the uploaded file's url and type); then the list reloads. */
    public void sendMessage(String kind, String content, String fileType, String thumbnail, String duration) {
        LoadingDialog progress = new LoadingDialog(this);
        progress.showProgress();
        Map<String, String> fields = new HashMap<>();
        fields.put("type", kind);
        fields.put("message", content);
        fields.put("file_type", fileType);
        // Null thumbnail or duration become empty strings, so all five fields are always sent; a
        // text message sends empty file_type, thumbnail and duration.
        fields.put("thumbnail", thumbnail == null ? "" : thumbnail);
        fields.put("duration", duration == null ? "" : duration);
        SessionFormRequest.send(this, Request.Method.POST, ApiUtils.BASE_URL + "/conversations/" + chatId + "/messages", fields,
                response -> {
                    // The reply body is not read. Success closes the dialog, clears the input and
                    // reloads the conversation, so the sent message appears only once the reload
                    // returns it.
                    progress.hideProgress();
                    messageInput.setText("");
                    loadMessages();
                }, new DialogCallback(this, 7, progress));
    }

    /** One step of the indicator blink (RunnableTask's default branch) for the screen. */
    public static final class ToggleTask implements Runnable {
        public final ChatScreen screen;

        public ToggleTask(ChatScreen screen) {
            this.screen = screen;
        }

        @Override
        public void run() {
            new RunnableTask(6, this).run();
        }
    }
}
