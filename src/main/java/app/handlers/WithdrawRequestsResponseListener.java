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
      // The dialog is hidden before parsing, so it is closed even if the JSON is malformed.
      activity.progressDialog.hideProgress();
      Log.e("edsa", "efsdc" + response);

      try {
         JSONObject myResponse = new JSONObject(response);
         // When success is false nothing is shown and the list keeps its old content.
         if (myResponse.getBoolean("success")) {
            ArrayList<String> amount = new ArrayList<>();
            ArrayList<String> accNo = new ArrayList<>();
            ArrayList<String> dateTime = new ArrayList<>();
            ArrayList<String> status = new ArrayList<>();
            ArrayList<String> bankname = new ArrayList<>();
            ArrayList<String> holdername = new ArrayList<>();
            ArrayList<String> ifsc = new ArrayList<>();
            JSONArray msg = myResponse.getJSONArray("data");

            // The seven lists stay in the same order, one entry per request. A missing key throws,
            // and no adapter is set.
            for (int i = 0; i < msg.length(); i++) {
               JSONObject objeect = msg.getJSONObject(i);
               amount.add(objeect.getString("amount"));
               accNo.add(objeect.getString("ac"));
               dateTime.add(objeect.getString("date"));
               status.add(objeect.getString("status"));
               bankname.add(objeect.getString("bank"));
               holdername.add(objeect.getString("holder"));
               ifsc.add(objeect.getString("ifsc"));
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
            ApiUtils.showErrorDialog(activity, new JSONObject(response));
         } catch (JSONException e2) {
            ApiUtils.showErrorDialog(activity, new JSONObject());
         }
      }

   }
}
