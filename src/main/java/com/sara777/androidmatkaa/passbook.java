/*
 * Shows the account statement one page at a time. loadPage POSTs the stored session and the
 * current page to the passbook endpoint, and Volley hands the reply to showPage. showPage builds
 * six index-aligned string lists plus one PassbookItem per row, gives them to a new
 * PassbookAdapter, and tells the pagination view the current page and the page count. Page changes
 * arrive through a RefreshCallback, and LockScreen results arrive through PageCallbacks kind 23.
 * The first load is skipped while LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickHandler;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.PassbookAdapter;
import app.handlers.PassbookItem;
import app.handlers.RefreshCallback;
import sports.point.app.R;

/**
 * The paged account statement.
 */
public class passbook extends BaseThemedActivity {
    /** The statement page shown, from 0. */
    public int page;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    /**
     * Told the current page and the total after each successful reply.
     */
    public PaginationView pagination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passbook_screen);
        recyclerView = findViewById(R.id.recyclerview);
        // A one-column grid, so the statement appears as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        pagination = findViewById(R.id.pagination);
        // Page changes from the pagination view are delivered to RefreshCallback kind 0, which
        // receives this activity.
        pagination.setOnPageChangeListener(new RefreshCallback(0, this));
        loadingDialog = new LoadingDialog(this);
        // Registered here because the Activity Result API accepts registration only during
        // creation.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new q1.PageCallbacks(23, this));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(20, this));
        // While the app is locked, onCreate sends no request, and the statement appears only once
        // refresh() calls loadPage.
        if (!LockApplication.locked) {
            loadPage();
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 10, dialog);
    }

    /** Loads statement page {@link #page}: POST session and page; the reply is shown by {@link #showPage}. */
    public void loadPage() {
        // Hidden again in both showPage and the error callback, so every reply path closes it.
        loadingDialog.showProgress();
        // A successful response goes to showPage. An error prints its trace, hides the dialog and
        // shows a toast, and the list stays as it was.
        StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.API_URL + "passbook", this::showPage, error -> {
            error.printStackTrace();
            loadingDialog.hideProgress();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so page is read at send
                // time rather than when loadPage was called.
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", null));
                params.put("page", String.valueOf(page));
                return params;
            }
        };
        request.setRetryPolicy(new m0.RequestRetryPolicy(0));
        // Each load builds a fresh request queue.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * The reply: data[] of {date, amount, type, remark, before, after, [bet {type, game, market, played,
     * win, bid, status, number}]} and the number of pages; an error reply shows the error dialog.
     */
    public void showPage(String response) {
        // Hidden before parsing, so an error reply or a parse failure never leaves the dialog
        // showing.
        loadingDialog.hideProgress();
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean gives false when "success" is missing or not a boolean, so such a reply
            // also goes to the error dialog.
            if (!json.optBoolean("success")) {
                ApiUtils.showErrorDialog(this, json);
                return;
            }
            // Entry i of each list, and items.get(i), all come from data[i]; the adapter depends
            // on these lists staying the same length and in step.
            ArrayList<String> dates = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>(),
                    remarks = new ArrayList<>(), before = new ArrayList<>(), after = new ArrayList<>();
            ArrayList<PassbookItem> items = new ArrayList<>();
            // A missing "data" array, or any row without one of the six fields, throws. The whole
            // page is then abandoned and the catch block shows a toast.
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                dates.add(row.getString("date"));
                amounts.add(row.getString("amount"));
                types.add(row.getString("type"));
                remarks.add(row.getString("remark"));
                before.add(row.getString("before"));
                after.add(row.getString("after"));
                PassbookItem item = new PassbookItem();
                // optJSONObject returns null when "bet" is absent or not an object, so the item is
                // added with none of its bet fields set.
                JSONObject bet = row.optJSONObject("bet");
                if (bet != null) {
                    item.hasDetails = true;
                    item.type = bet.getString("type");
                    item.game = bet.getString("game");
                    item.market = bet.getString("market");
                    item.played = bet.getString("played");
                    item.win = bet.getString("win");
                    item.bid = bet.getString("bid");
                    item.status = bet.getString("status");
                    item.number = bet.getString("number");
                }
                items.add(item);
            }
            // A new adapter each load replaces the previous page's rows.
            recyclerView.setAdapter(new PassbookAdapter(this, dates, amounts, types, remarks, before, after, items));
            // With page 2 and a reply of pages 5, this calls setPages(2, 5). If "pages" is
            // missing, the rows are already shown but the pagination view is not updated.
            pagination.setPages(page, json.getInt("pages"));
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply shows the same message as a network failure.
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** Loads the current page again, once the lock screen has let the user back in. */
    public void refresh() {
        // page is unchanged here, so this reloads the page that was showing.
        loadPage();
    }
}
