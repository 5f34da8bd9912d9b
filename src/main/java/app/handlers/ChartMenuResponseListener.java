/*
 * Fills the chart_menu screen's market list from a server reply. The JSON string is parsed, each
 * name in its "markets" array is added to activity.markets, and the recycler view gets a
 * ChartAdapter over that list in a one-column grid. A reply that cannot be read this way hides the
 * progress dialog and goes to ApiUtils.showErrorDialog instead.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChartMenuResponseListener implements Response.Listener {
    public final chart_menu activity;

    public ChartMenuResponseListener(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The listener expects a String result; any other type fails this cast before the progress
        // dialog is hidden.
        String response = (String) result;
        Log.e("edsa","efsdc"+response);

        activity.progressDialog.hideProgress();

        try {
            JSONObject responseJsonObject = new JSONObject(response);
            JSONArray jsonArr = responseJsonObject.getJSONArray("markets");
            int n = jsonArr.length();
            for (int i = 0; i < n; ++i) {
                activity.markets.add(jsonArr.getString(i));
            }

            ChartAdapter adapter = new ChartAdapter(activity, activity.markets);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            JSONObject json = null;
            // Parsing again only builds the error dialog; if the text is not JSON, the dialog
            // shows the generic error.
            try {
                json = new JSONObject(response);
            } catch (JSONException ex) {
                json = new JSONObject();
            }
            ApiUtils.showErrorDialog(activity, json);
            activity.progressDialog.hideProgress();
        }
    }
}
