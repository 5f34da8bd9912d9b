/*
 * Fetches the user's played bids once during onCreate by POSTing the stored session to the played
 * endpoint. The "bids" array is split into eight string columns, in a fixed key order, and handed
 * to PlayedAdapter. A reply without "bids" goes to the shared error dialog, and parse or network
 * failures show a toast. After LockScreen succeeds, refreshData recreates the activity so the
 * request runs again.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import java.util.Map;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.PlayedAdapter;
import app.ime.CallbackDispatcher;
import sports.point.app.R;

/**
 * The user's played bids, opened from the wallet.
 */
public class played extends BaseThemedActivity {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        RecyclerView recycler = findViewById(R.id.recycler);
        // Registered before the request is sent, inside onCreate as the Activity Result API
        // requires.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(14, this));
        LoadingDialog loading = new LoadingDialog(this);
        // Hidden in both the response and the error callbacks.
        loading.showProgress();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, ApiUtils.API_URL + "played", response -> {
            loading.hideProgress();
            try {
                JSONObject reply = new JSONObject(response);
                // Success is judged by the presence of "bids", not by a success flag; an empty
                // array gives an empty list.
                if (!reply.has("bids")) {
                    ApiUtils.showErrorDialog(this, reply);
                    return;
                }
                JSONArray bids = reply.getJSONArray("bids");
                // The key order must match PlayedAdapter's parameter order: columns.get(0) is
                // "date" and columns.get(7) is "bid_status". With 3 bids, this gives 8 columns of
                // 3 strings each.
                String[] keys = {"date", "bazar", "amount", "bet", "time", "bid_id", "game", "bid_status"};
                ArrayList<ArrayList<String>> columns = new ArrayList<>();
                for (String key : keys) {
                    ArrayList<String> column = new ArrayList<>();
                    // A bid missing any of the eight keys throws, and then no list is shown at
                    // all.
                    for (int i = 0; i < bids.length(); i++) column.add(bids.getJSONObject(i).getString(key));
                    columns.add(column);
                }
                // The grid layout is set only when a reply parses, so a failed load leaves the
                // list without a layout manager.
                t0_2.useGrid(1, recycler);
                recycler.setAdapter(new PlayedAdapter(columns.get(0), columns.get(1), columns.get(2), columns.get(3),
                        columns.get(4), columns.get(5), columns.get(6), columns.get(7)));
            } catch (JSONException e) {
                // A parse failure shows the same toast as a network error.
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            loading.hideProgress();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read from the app's private preferences; getString returns null when no session
                // has been stored.
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 12);
    }

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void refreshData() {
        // recreate() runs onCreate again, which sends the played request anew.
        recreate();
    }
}
