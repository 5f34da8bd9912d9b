/*
 * Turns the starline markets response into the screen's list: it hides the progress dialog, reads
 * the name of every object in the data array, and shows the names through a StarlineMarketsAdapter
 * in a one-column grid.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineMarketsResponseListener implements Response.Listener {
    public final starline_markets activity;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // Hidden before parsing so the spinner goes away even if parsing fails.
        this.activity.loadingDialog.hideProgress();
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                // A missing name or data key throws JSONException and drops the whole list; the
                // recycler keeps its previous adapter.
                arrayList.add(jSONArray.getJSONObject(i).getString("name"));
            }
            StarlineMarketsAdapter starlineMarketsAdapter = new StarlineMarketsAdapter(this.activity, arrayList);
            // A span count of 1 lays rows out one per line.
            this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
            this.activity.recyclerView.setAdapter(starlineMarketsAdapter);
            starlineMarketsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.loadingDialog.hideProgress();
        }
    }

    public StarlineMarketsResponseListener(starline_markets starline_markets) {
        this.activity = starline_markets;
    }
}
