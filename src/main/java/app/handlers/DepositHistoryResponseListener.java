/*
 * Turns the deposit-history server reply into the DepositHistory screen's list. onResponse hides
 * the loading dialog and parses the reply as JSON. It copies six string fields from each element
 * of the data array into parallel lists and hands them to a DepositRequestAdapter shown in a
 * one-column grid. When parsing fails, ApiUtils.showErrorDialog is shown instead.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DepositHistoryResponseListener implements Response.Listener {
    public final DepositHistory activity;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        DepositHistory depositHistory = this.activity;
        depositHistory.loadingDialog.hideProgress();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            ArrayList<String> notes = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            JSONArray data = json.getJSONArray("data");
            // Each element adds one entry to every list, so the six lists stay the same length; a
            // missing key in any element throws JSONException and the adapter is not replaced.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // The rupee sign is prefixed here, so an amount of 500 is stored as ₹500.
                amounts.add("₹" + item.getString("amount"));
                transactionIds.add(item.getString("transaction_id"));
                notes.add(item.getString("note"));
                dates.add(item.getString("date"));
                statuses.add(item.getString("status"));
                images.add(item.getString("image"));
            }
            DepositRequestAdapter adapter = new DepositRequestAdapter(depositHistory, amounts, transactionIds, notes, dates, statuses, images);
            // A span count of 1 makes the grid a single column.
            depositHistory.recyclerView.setLayoutManager(new GridLayoutManager(depositHistory, 1));
            depositHistory.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            String baseUrl = ApiUtils.BASE_URL;
            try {
                // A reply that is not JSON fails again here and gets the generic error dialog.
                ApiUtils.showErrorDialog(depositHistory, new JSONObject(response));
                e.printStackTrace();
                depositHistory.loadingDialog.hideProgress();
            } catch (JSONException e2) {
                ApiUtils.showErrorDialog(depositHistory, new JSONObject());
                depositHistory.loadingDialog.hideProgress();
            }
        }
    }

    public DepositHistoryResponseListener(DepositHistory depositHistory) {
        this.activity = depositHistory;
    }
}
