/*
 * Screen for finding someone to chat with. Key events in the search field go to
 * ChatSearchKeyListener, which is given the screen itself. contacts starts empty and is the list
 * that ChatContactAdapter shows in the recycler. The activity passes itself to the adapter as its
 * NoOpCallback.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.ChatContactAdapter;
import app.handlers.ChatSearchKeyListener;
import app.handlers.ChatContact;
import app.handlers.NoOpCallback;
import sports.point.app.R;

import java.util.ArrayList;

/**
 * Finds a user by name or mobile and opens (or starts) a chat with them.
 */
public class ChatStart extends BaseThemedActivity implements NoOpCallback {
    public static int STATE;

    public EditText searchInput;
    public View resultsView;
    public ArrayList<ChatContact> contacts = new ArrayList<>();
    public ChatContactAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_start);
        searchInput = findViewById(R.id.search);
        searchInput.setOnKeyListener(new ChatSearchKeyListener(this));
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(this, 2));
        RecyclerView recycler = findViewById(R.id.recycler);
        // resultsView holds the same RecyclerView, typed only as a View, so the screen's other
        // code can reach the results without the recycler's local variable.
        resultsView = recycler;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatContactAdapter(contacts, this);
        recycler.setAdapter(adapter);
    }
}
