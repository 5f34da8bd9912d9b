/*
 * Fills the manual_deposit screen's list from the server reply. Each element of the "data" array
 * gives a QR code, a UPI id and bank details. These are collected into three parallel lists of
 * equal length, which back one PaymentAdapter shown in a single-column grid.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.sara777.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManualDepositResponseListener implements Response.Listener<String> {
   public final manual_deposit activity;

   public ManualDepositResponseListener(manual_deposit activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(String response) {
      Log.e("edsa", "efsdc" + response);
      manual_deposit activity = this.activity;
      activity.progressDialog.hideProgress();

      try {
         JSONObject myResponse = new JSONObject(response);
         JSONArray array = myResponse.getJSONArray("data");
         ArrayList<String> qrcode = new ArrayList<>();
         ArrayList<String> upi = new ArrayList<>();
         ArrayList<String> bank_details = new ArrayList<>();

         // Every element must have all three keys. A single missing key throws, and the lists
         // built so far are dropped without an adapter being set. An empty array gives an empty
         // adapter.
         for(int i = 0; array.length() > i; ++i) {
            JSONObject object = array.getJSONObject(i);
            qrcode.add(object.getString("qr_code"));
            upi.add(object.getString("upi_id"));
            bank_details.add(object.getString("bank_details"));
         }

         PaymentAdapter adapter = new PaymentAdapter(activity, qrcode, upi, bank_details);
         activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
         activity.recyclerView.setAdapter(adapter);
      } catch (JSONException e) {
         e.printStackTrace();
         activity.progressDialog.hideProgress();
      }

   }
}
