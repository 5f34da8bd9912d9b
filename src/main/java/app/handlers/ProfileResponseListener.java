/*
 * Parses the profile-update reply after closing the loading dialog. A true "success" flag copies
 * the name and email fields into preferences and shows a toast; anything else goes to the shared
 * error dialog.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a profile update: on success the new name and email are stored.
 */
public final class ProfileResponseListener implements Response.Listener<String> {
    public final profile activity;

    public ProfileResponseListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.loadingDialog.hideProgress();
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getBoolean("success")) {
                // Values are read from the input fields when the reply arrives, so edits made
                // while the request was pending are what get saved.
                activity.preferences.edit()
                        .putString("name", activity.nameInput.getText().toString())
                        .putString("email", activity.emailInput.getText().toString())
                        .apply();
                Toast.makeText(activity, "Profile updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                ApiUtils.showErrorDialog(activity, obj);
            }
        } catch (JSONException e) {
            // An unparseable reply only logs a trace; the loading dialog is already hidden at this
            // point.
            e.printStackTrace();
        }
    }
}
