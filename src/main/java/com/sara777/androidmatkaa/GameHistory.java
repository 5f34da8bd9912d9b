package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.handlers.BaseThemedActivity;
import app.handlers.CheckboxAdapter;
import app.handlers.GameHistoryAdapter;
import app.handlers.NameFlagPair;

/**
 * The bid history of the main, starline or jackpot markets (extra "type"), in pages, with a filter
 * of five boxes and a list of games.
 */
public class GameHistory extends BaseThemedActivity {

    /** The page shown, from 0. */
    public int page;

    /** The five filter boxes as last applied. */
    public boolean firstChecked;
    public boolean secondChecked;
    public boolean thirdChecked;
    public boolean fourthChecked;
    public boolean fifthChecked;

    /** The filter's list of games with their ticks, and the ticks as last applied. */
    public CheckboxAdapter selector;
    public List<NameFlagPair> appliedSelection;

    /** Shows the bids. */
    public GameHistoryAdapter adapter;

    /** The bids, all of them and those the filter keeps. */
    public ArrayList<JSONObject> allItems = new ArrayList<>();
    public ArrayList<JSONObject> filteredItems = new ArrayList<>();

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Loads the current page with the applied filter. The bid-history request and its reply are
     * not in the first commit; they come with this screen's own work.
     */
    public void loadHistory() {
    }

    /** Called when LockScreen returns RESULT_OK: loads the current page again. */
    public void refresh() {
        loadHistory();
    }
}
