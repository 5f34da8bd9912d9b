/*
 * Turns the markets reply into the content of the Delhi jodi screen. It closes the loading dialog,
 * fills the single and jodi rate labels from the rates object, then walks the games array into
 * five parallel lists and binds them to two recyclers. When parsing fails, the error dialog gets
 * the server's JSON if the text is JSON, or an empty object if it is not.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketsResponseListener implements Response.Listener {
    public final DelhiJodiMarkets markets;

    public MarketsResponseListener(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        Log.e("response", responseString);
        DelhiJodiMarkets markets = this.markets;
        markets.loadingDialog.hideProgress();
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            JSONObject rates = jsonObject.getJSONObject("rates");
            markets.singleRate.setText(rates.getString("single"));
            markets.jodiRate.setText(rates.getString("jodi"));
            // The five lists stay index-aligned: entry i of each comes from games[i], so an
            // adapter can read one game across them by position.
            ArrayList<String> marketNames = new ArrayList<>();
            ArrayList<String> statusList = new ArrayList<>();
            ArrayList<String> timeList = new ArrayList<>();
            ArrayList<String> resultList = new ArrayList<>();
            ArrayList<String> nameList = new ArrayList<>();
            JSONArray gamesArray = jsonObject.getJSONArray("games");
            int length = gamesArray.length();
            // Each game needs market, is_open, time, result and name2; a single missing key aborts
            // the loop, and neither recycler is updated, although the rate labels already show the
            // new rates.
            for (int i = 0; i < length; i++) {
                JSONObject game = gamesArray.getJSONObject(i);
                marketNames.add(game.getString("market"));
                statusList.add(game.getString("is_open"));
                timeList.add(game.getString("time"));
                resultList.add(game.getString("result"));
                nameList.add(game.getString("name2"));
            }
            DelhiJodiMarketAdapter adapter = new DelhiJodiMarketAdapter(
                    this.markets, marketNames, statusList, timeList, resultList, nameList);
            // Markets go in a two-column grid, while the results recycler reuses marketNames and
            // resultList in a single column.
            markets.marketsRecycler.setLayoutManager(new GridLayoutManager(markets, 2));
            markets.marketsRecycler.setAdapter(adapter);
            GameResultAdapter resultAdapter2 = new GameResultAdapter(marketNames, resultList);
            markets.resultsRecycler.setLayoutManager(new GridLayoutManager(markets, 1));
            markets.resultsRecycler.setAdapter(resultAdapter2);
        } catch (JSONException e) {
            e.printStackTrace();
            markets.loadingDialog.hideProgress();
            try {
                // This parses the same text again to show the server's error. If that text is not
                // JSON at all, the generic error is shown.
                ApiUtils.showErrorDialog(this.markets, new JSONObject(responseString));
            } catch (JSONException e2) {
                ApiUtils.showErrorDialog(this.markets, new JSONObject());
            }
        }
    }
}
