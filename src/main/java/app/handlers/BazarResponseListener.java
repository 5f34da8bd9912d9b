/*
 * Turns the bazar-list reply into four parallel lists, one entry per item of "data", and hands
 * them to a single-column grid adapter. A reply that fails to parse goes to the error dialog
 * instead.
 */
package app.handlers;

import androidx.fragment.app.t0_2;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bazar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the bazar list from the reply's "data" array: each bazar's name, is_open ("1" = open),
 * time and value.
 */
public final class BazarResponseListener implements Response.Listener<String> {
    public final bazar activity;

    public BazarResponseListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        bazar bazar = this.activity;
        bazar.progress.hideProgress();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            // Index i in each list belongs to the same bazar, since every pass adds exactly one
            // entry to each list.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                names.add(item.getString("name"));
                statuses.add(item.getString("is_open"));
                times.add(item.getString("time"));
                // optString gives an empty string for a missing value, while the three getString
                // calls throw and abort the whole list.
                values.add(item.optString("value"));
            }
            MarketListAdapter adapter = new MarketListAdapter(bazar, "", names, statuses, times, values);
            t0_2.useGrid(1, bazar.recyclerView);
            bazar.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not JSON at all fails again here and only logs the trace.
            try {
                ApiUtils.showErrorDialog(bazar, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
