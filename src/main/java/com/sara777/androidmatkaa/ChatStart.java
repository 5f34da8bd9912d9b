package com.sara777.androidmatkaa;

import android.view.View;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.ChatListAdapter2;
import app.handlers.MarketRecord;
import app.handlers.NoOpCallback;

import java.util.ArrayList;

/**
 * Finds a user by name or mobile and opens (or starts) a chat with them.
 */
public class ChatStart extends BaseThemedActivity implements NoOpCallback {
    public static int STATE;

    public EditText searchInput;
    public View resultsView;
    public ArrayList<MarketRecord> contacts = new ArrayList<>();
    public ChatListAdapter2 adapter;
}
