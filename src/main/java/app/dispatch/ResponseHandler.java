/*
 * Parses the username-check reply as JSON after hiding the loading dialog. A true "success" flag
 * stores the field's text and replaces the login screen with the home screen, while a false one
 * passes the reply to the shared error dialog.
 */
package app.dispatch;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.ApiUtils;
import app.handlers.LoadingDialog;

/**
 * Reply listener; kind picks the screen. 6 (the only one used) is the username reply of
 * LoginUsername: it stores the username and opens the home screen.
 */
public final class ResponseHandler implements Response.Listener<String> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ResponseHandler(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String response) {
        // Case 6 and default share one body, so every kind value runs the username handling.
        switch (kind) {
            case 6:
            default: {
                LoginUsername activity = (LoginUsername) target;
                LoadingDialog dialog = (LoadingDialog) extra;
                Log.e("response", response);
                // Hidden before parsing, so the dialog closes even when the reply is not valid
                // JSON.
                dialog.hideProgress();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("success")) {
                        // The username is read from the input field when the reply arrives, not
                        // when the request was sent.
                        activity.getSharedPreferences("cuevasoft", 0).edit()
                                .putString("username", activity.usernameInput.getText().toString()).apply();
                        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        // Finishing removes the login screen, so back does not return to it.
                        activity.finish();
                    } else {
                        ApiUtils.showErrorDialog(activity, json);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
