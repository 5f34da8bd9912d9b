/*
 * Handles the server reply to a crossing submission. It hides the activity's progress dialog, then
 * does one of three things: logs out an inactive account, moves to the thank-you screen on
 * success, or toasts the server's message.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossingResponseListener implements Response.Listener<String> {
   public final crossing activity;

   public CrossingResponseListener(crossing activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(String response) {
      Log.e("edsa", "efsdc" + response);
      this.activity.progressDialog.hideProgress();

      try {
         // The body must be a JSON object with an "active" key; a missing key throws JSONException
         // and skips all navigation.
         JSONObject jobj = new JSONObject(response);
         // An inactive account clears all stored preferences and returns to login, and handling
         // ends there.
         if (jobj.getString("active").equals("0")) {
            Toast.makeText(this.activity, "Your account temporarily disabled by admin", 0).show();
            this.activity.getSharedPreferences("cuevasoft", 0).edit().clear().apply();
            Intent t = new Intent(this.activity.getApplicationContext(), login.class);
            t.addFlags(335544320);
            t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(t);
            this.activity.finish();
            return;
         }

         // The success branch finishes this activity. Any other value keeps it open and shows
         // "msg", which must also be present or the parse fails.
         if (jobj.getString("success").equalsIgnoreCase("1")) {
            Intent t = new Intent(this.activity.getApplicationContext(), thankyou.class);
            t.addFlags(335544320);
            t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(t);
            this.activity.finish();
         } else {
            String msg = jobj.getString("msg");
            Toast.makeText(this.activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
         }
      } catch (JSONException e) {
         e.printStackTrace();
         // Hides the progress dialog again; on a parse failure nothing from the reply is shown to
         // the user.
         this.activity.progressDialog.hideProgress();
      }

   }
}
