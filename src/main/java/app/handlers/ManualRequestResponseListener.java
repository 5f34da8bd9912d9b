package app.handlers;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.sara777.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to a manual deposit request and shows its message.
 */
public final class ManualRequestResponseListener implements Response.Listener {
   public final manual_request manualRequestActivity;

   public ManualRequestResponseListener(manual_request manualRequestActivity) {
      this.manualRequestActivity = manualRequestActivity;
   }

   @Override
   public final void onResponse(Object response) {
      String body = (String) response;
      Log.e("edsa", "efsdc" + body);
      // The spinner is hidden before parsing so it never stays up on any outcome.
      this.manualRequestActivity.progressDialog.hideProgress();
      try {
         JSONObject json = new JSONObject(body);
         boolean success = json.getBoolean("success");
         // Success shows a dialog whose Okay button restarts; failure only shows a short toast.
         if (success) {
            AlertDialog.Builder builder = new AlertDialog.Builder(manualRequestActivity);
            builder.setMessage(json.getString("msg"));
            builder.setCancelable(true);
            builder.setNegativeButton("Okay", new RestartClickListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
         } else {
            String message = json.getString("msg");
            Toast toast = Toast.makeText(this.manualRequestActivity.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.show();
         }
      } catch (JSONException parseError) {
         String baseUrl = ApiUtils.BASE_URL;

         try {
            // The body is parsed a second time for the error dialog; if it is not JSON at all the
            // dialog shows the generic error.
            ApiUtils.showErrorDialog(this.manualRequestActivity, new JSONObject(body));
         } catch (JSONException errorParseError) {
            ApiUtils.showErrorDialog(this.manualRequestActivity, new JSONObject());
         }

         parseError.printStackTrace();
         this.manualRequestActivity.progressDialog.hideProgress();
      }
   }
}
