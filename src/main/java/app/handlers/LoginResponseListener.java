/*
 * Handles the login reply on the login screen. After hiding the loading dialog it parses the JSON.
 * On success it keeps the name, email and a username marker on the activity and saves them in
 * shared preferences with the mobile number, login flag, API token and admin flag. It then opens
 * SetMPin and finishes the login screen. On failure, or on a reply that doesn't parse, it shows
 * the error through ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener {
    public final login activity;

    @Override
    public final void onResponse(Object obj) {
        Context applicationContext;
        String response = (String) obj;
        Log.e("login_res", "login response received");
        login activity = this.activity;
        activity.loadingDialog.hideProgress();
        try {
            JSONObject json = new JSONObject(response);
            // A missing "success" key throws JSONException and lands in the catch below rather
            // than in the failure branch.
            if (json.getBoolean("success")) {
                activity.name = json.getString("name");
                activity.email = json.getString("email");
                // username is set only when the server sends exactly "0"; otherwise the activity
                // keeps the value it had.
                if (json.has("username") && json.getString("username").equals("0")) {
                    activity.username = "0";
                }
                String baseUrl = ApiUtils.BASE_URL;
                // Each put is followed by its own apply, so if getString("api_token") or
                // getInt("is_admin") throws, the values applied before it are already saved.
                SharedPreferences.Editor edit = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                edit.putString("mobile", activity.mobileInput.getText().toString()).apply();
                edit.putString("login", "true").apply();
                edit.putString("name", activity.name).apply();
                edit.putString("email", activity.email).apply();
                edit.putString("session", json.getString("api_token")).apply();
                edit.putInt("is_admin", json.getInt("is_admin")).apply();
                applicationContext = activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, SetMPin.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing removes the login screen, so Back from SetMPin does not return to it.
                activity.finish();
            } else {
                String baseUrl = ApiUtils.BASE_URL;
                ApiUtils.showErrorDialog(activity, new JSONObject(response));
                // The toast reads the "error" key; if the reply lacks it, the throw reaches the
                // catch and the dialog is shown a second time.
                Toast.makeText(activity.getApplicationContext(), json.getString("error"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            String baseUrl = ApiUtils.BASE_URL;
            try {
                // Parses the same text again; a reply that is not JSON at all gets the generic
                // error dialog.
                ApiUtils.showErrorDialog(activity, new JSONObject(response));
                e.printStackTrace();
                activity.loadingDialog.hideProgress();
            } catch (JSONException e2) {
                ApiUtils.showErrorDialog(activity, new JSONObject());
                activity.loadingDialog.hideProgress();
            }
        }
    }

    public LoginResponseListener(login activity) {
        this.activity = activity;
    }
}
