/*
 * Handles the starline timings reply. It hides the progress dialog and writes the four rates from
 * the "rates" object into the screen's text views. It then turns the "games" array into parallel
 * lists of name, is_open, time, result and market. Those lists feed a MarketTimingAdapter for the
 * market list and a GameResultAdapter of names and results for the result list. A JSON error at
 * any step stops the work and shows an error dialog instead.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineResponseListener implements Response.Listener {

    public final starline_timings activity;

    @Override
    public final void onResponse(Object obj) {
        JSONObject jsonObject;
        String response = (String) obj;
        Log.e("response", response);
        // Hidden before parsing so the dialog closes whether parsing succeeds or fails.
        activity.progressDialog.hideProgress();
        try {
            JSONObject jsonObject2 = new JSONObject(response);

            // jsonObject is reused, first for the rates and then for each game entry.
            jsonObject = jsonObject2.getJSONObject("rates");

            activity.singleRate.setText(jsonObject.getString("single"));
            activity.singlePanaRate.setText(jsonObject.getString("single_pana"));
            activity.doublePanaRate.setText(jsonObject.getString("double_pana"));
            activity.triplePanaRate.setText(jsonObject.getString("triple_pana"));

            ArrayList<String> sessions = new ArrayList<>();
            ArrayList<String> status = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> panas = new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();

            JSONArray jSONArray = jsonObject2.getJSONArray("games");
            // All five lists get one entry per game in array order, so index i in each refers to
            // the same game.
            for (int i = 0; i < jSONArray.length(); i++) {
                jsonObject = jSONArray.getJSONObject(i);
                sessions.add(jsonObject.getString("name"));
                status.add(jsonObject.getString("is_open"));
                times.add(jsonObject.getString("time"));
                panas.add(jsonObject.getString("result"));
                ids.add(jsonObject.getString("market"));
            }

            starline_timings activity2 = activity;
            MarketTimingAdapter adapter = new MarketTimingAdapter(activity2, ids, sessions, status, times, panas);

            // A grid with span 1 lays the rows out as a single column.
            activity.marketList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.marketList.setAdapter(adapter);

            activity.resultList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.resultList.setAdapter(new GameResultAdapter(sessions, panas));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.hideProgress();
            // If the response is not valid JSON at all, the dialog shows the generic error.
            try {
                // A body that parses but lacks an expected key is passed on whole, so the dialog
                // can read its fields.
                ApiUtils.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException e2) {
                ApiUtils.showErrorDialog(activity, new JSONObject());
            }
        }
    }

    public StarlineResponseListener(starline_timings activity2) {
        this.activity = activity2;
    }
}
