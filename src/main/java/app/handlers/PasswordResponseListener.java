/*
 * Handles the server's reply to a password change on the profile screen. It hides the loading
 * dialog first. When "success" is true it clears both password fields and shows a toast; otherwise
 * it passes the reply JSON to ApiUtils.showErrorDialog. A body that is not JSON, or has no success
 * flag, reaches the catch and shows the error dialog with an empty object.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordResponseListener implements Response.Listener {

    public final profile activity;

    public PasswordResponseListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        activity.loadingDialog.hideProgress();
        try {
            JSONObject obj = new JSONObject(response);

            if (obj.getBoolean("success")) {
                activity.currentPasswordInput.setText("");
                activity.newPasswordInput.setText("");

                Toast.makeText(activity, "Password updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                Object baseUrl = ApiUtils.BASE_URL;
                try {
                    ApiUtils.showErrorDialog(activity, new JSONObject(response));
                } catch (JSONException e) {
                    // The text being reparsed already parsed once above; the try exists because
                    // the JSONObject constructor declares JSONException.
                    throw new RuntimeException(e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.hideProgress();
            ApiUtils.showErrorDialog(activity, new JSONObject());
        }
    }
}
