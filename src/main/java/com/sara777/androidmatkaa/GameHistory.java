package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.CheckboxAdapter;
import app.handlers.FilterApplyListener;
import app.handlers.FilterCancelListener;
import app.handlers.GameHistoryAdapter;
import app.handlers.HistoryFilterListener;
import app.handlers.NameFlagPair;
import app.ime.CallbackDispatcher;
import q1.PageCallbacks;
import sports.point.app.R;

/**
 * The bid history of the main, starline or jackpot markets (extra "type"), in pages, with a filter
 * of five boxes (open, close, win, loss, pending) and a list of games. The extra "filter" "win"
 * starts with the win box ticked.
 */
public class GameHistory extends BaseThemedActivity {

    /** The games a bid can be of, as the game menus name them. */
    private static final String[] GAMES = {"single", "jodi", "singlepatti", "doublepatti", "triplepatti", "halfsangam", "fullsangam"};

    /** The page shown, from 0. */
    public int page;

    /** The five filter boxes as last applied: the open and close sessions, and win, loss and pending. */
    public boolean openChecked;
    public boolean closeChecked;
    public boolean winChecked;
    public boolean lossChecked;
    public boolean pendingChecked;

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

    /** Moves between the pages of the history. */
    public PaginationView pagination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_history);
        // Registered in onCreate, before the activity starts, as registration after STARTED
        // throws.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PageCallbacks(10, this));
        adapter = new GameHistoryAdapter();
        RecyclerView recycler = findViewById(R.id.recycler);
        t0_2.useGrid(1, recycler);
        recycler.setAdapter(adapter);
        pagination = findViewById(R.id.pagination);
        pagination.setPageListener(new CallbackDispatcher(0, this));
        // The constant comes first, so a missing "filter" extra gives false instead of throwing.
        winChecked = "win".equals(getIntent().getStringExtra("filter"));
        List<NameFlagPair> games = new ArrayList<>();
        // Every game starts unticked.
        for (String game : GAMES) games.add(new NameFlagPair(game, false));
        selector = new CheckboxAdapter(games, this);
        // Nothing is applied at start, so no games are sent until the filter is applied.
        appliedSelection = new ArrayList<>();

        // The filter view and dialog are built once and reused, so the ticks persist between
        // openings.
        View filter = LayoutInflater.from(this).inflate(R.layout.history_filter, null);
        // The boxes are handed to the three listeners by position: open, close, win, loss,
        // pending.
        CheckBox[] boxes = {filter.findViewById(R.id.filter_open), filter.findViewById(R.id.filter_close),
                filter.findViewById(R.id.filter_win), filter.findViewById(R.id.filter_loss), filter.findViewById(R.id.filter_pending)};
        // The win box matches winChecked, so the first opening shows the filter the screen started
        // with.
        boxes[2].setChecked(winChecked);
        RecyclerView gameList = filter.findViewById(R.id.recycler);
        t0_2.useGrid(2, gameList);
        gameList.setAdapter(selector);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(filter).create();
        filter.findViewById(R.id.submit).setOnClickListener(new HistoryFilterListener(this, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], dialog));
        filter.findViewById(R.id.close).setOnClickListener(new FilterApplyListener(this, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], dialog));
        dialog.setOnCancelListener(new FilterCancelListener(this, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], dialog));
        findViewById(R.id.filter).setOnClickListener(v -> dialog.show());
        loadHistory();
    }

    /**
     * Loads the current page of the user's bids of this type, with the applied filter, from the
     * API's "game-history".
     */
    public void loadHistory() {
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, ApiUtils.API_URL + "game-history", response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // A reply without "bids" is treated as a server error and leaves the list as it
                // was.
                if (!reply.has("bids")) {
                    ApiUtils.showErrorDialog(this, reply);
                    return;
                }
                JSONArray bids = reply.getJSONArray("bids");
                // Each load replaces the lists, so a page never adds to the one before it.
                allItems = new ArrayList<>();
                for (int i = 0; i < bids.length(); i++) allItems.add(bids.getJSONObject(i));
                // filteredItems is a separate copy. The adapter is given allItems.
                filteredItems = new ArrayList<>(allItems);
                adapter.items = allItems;
                adapter.notifyDataSetChanged();
                // A missing "pages" throws JSONException and ends in the same toast as a network
                // error.
                pagination.setPages(page, reply.getInt("pages"));
            } catch (JSONException e) {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                // Volley reads these when it builds the request body. The page and filter are
                // therefore the values at send time.
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", null));
                params.put("type", getIntent().getStringExtra("type"));
                // The page is sent counting from 0.
                params.put("page", String.valueOf(page));
                List<String> sessions = new ArrayList<>();
                if (openChecked) sessions.add("OPEN");
                if (closeChecked) sessions.add("CLOSE");
                List<String> statuses = new ArrayList<>();
                if (winChecked) statuses.add("win");
                if (lossChecked) statuses.add("loss");
                if (pendingChecked) statuses.add("pending");
                List<String> games = new ArrayList<>();
                for (NameFlagPair game : appliedSelection) if (game.enabled) games.add(game.name);
                // An empty group is sent as an empty string.
                params.put("sessions", TextUtils.join(",", sessions));
                params.put("statuses", TextUtils.join(",", statuses));
                params.put("games", TextUtils.join(",", games));
                return params;
            }
        });
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 2, dialog);
    }

    /** Called when LockScreen returns RESULT_OK: loads the current page again. */
    public void refresh() {
        // The same page and filter are requested again.
        loadHistory();
    }
}
