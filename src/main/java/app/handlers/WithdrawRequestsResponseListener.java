/*
 * Shows the user's withdraw requests. A reply whose "success" is true fills seven parallel lists,
 * one entry per element of "data". These lists back a WithdrawRequestsAdapter shown in a
 * single-column grid. Any parse failure turns into an error dialog from ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawRequestsResponseListener implements Response.Listener<String> {
   public final WithdrawRequests activity;

   public WithdrawRequestsResponseListener(WithdrawRequests activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(String response) {
      WithdrawRequests activity = this.activity;
      // Hidden before parsing, so the progress dialog is gone whichever branch follows.
      activity.progressDialog.hideProgress();
      Log.e("edsa", "efsdc" + response);

      try {
         JSONObject myResponse = new JSONObject(response);
         // If "success" is false nothing further happens: the list stays as it was and no message
         // appears.
         if (myResponse.getBoolean("success")) {
            ArrayList<String> amount = new ArrayList<>();
            ArrayList<String> accNo = new ArrayList<>();
            ArrayList<String> dateTime = new ArrayList<>();
            ArrayList<String> status = new ArrayList<>();
            ArrayList<String> bankname = new ArrayList<>();
            ArrayList<String> holdername = new ArrayList<>();
            ArrayList<String> ifsc = new ArrayList<>();
            JSONArray data = myResponse.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
               // Each entry needs all seven keys; a single missing key throws and sends control to
               // the catch block below.
               JSONObject entry = data.getJSONObject(i);
               amount.add(entry.getString("amount"));
               accNo.add(entry.getString("ac"));
               dateTime.add(entry.getString("date"));
               status.add(entry.getString("status"));
               bankname.add(entry.getString("bank"));
               holdername.add(entry.getString("holder"));
               ifsc.add(entry.getString("ifsc"));
            }

            WithdrawRequestsAdapter adapter = new WithdrawRequestsAdapter(this.activity, amount, accNo, dateTime, status, bankname, holdername, ifsc);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(adapter);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         activity.progressDialog.hideProgress();
         String baseUrl = ApiUtils.BASE_URL;

         // If the body is not valid JSON, this second parse fails too and the dialog shows the
         // generic error.
         try {
            // A reply that is valid JSON but lacks "success", such as {"error":"Session expired"},
            // fails at getBoolean. It is then parsed again here and produces the session-expired
            // dialog.
            ApiUtils.showErrorDialog(activity, new JSONObject(response));
         } catch (JSONException e2) {
            ApiUtils.showErrorDialog(activity, new JSONObject());
         }
      }

   }
}
