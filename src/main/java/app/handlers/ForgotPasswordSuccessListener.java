/*
 * Handles the forgot-password reply: it hides the progress dialog, logs the raw body and parses it
 * as JSON. A true "success" flag opens the lock screen and finishes this activity. A false flag
 * sends the object to ApiUtils.showErrorDialog.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.LockScreen;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordSuccessListener implements Response.Listener {
    public final ForgotPassword activity;
    public ForgotPasswordSuccessListener(ForgotPassword activity) {
	this.activity = activity;
    }

    @Override
    public void onResponse(Object _response) {
	String response = (String)_response;
	activity.progressDialog.hideProgress();
	Log.e("resss", response);
	try {
	    JSONObject jsonObject = new JSONObject(response);
	    // getBoolean throws JSONException if "success" is missing or is not a boolean, and control
	    // then moves to the catch block below.
	    if (jsonObject.getBoolean("success")) {
		Context context = activity.getApplicationContext();
		Intent intent = new Intent(context, LockScreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// Finishing removes the forgot-password screen, so pressing back from the lock screen does
		// not return to it.
		activity.finish();
	    } else ApiUtils.showErrorDialog(activity, jsonObject);
	} catch (JSONException e) {
	    // The same text is parsed again; if it fails the same way, the generic error is shown.
	    try {
		ApiUtils.showErrorDialog(activity, new JSONObject(response));
	    } catch (JSONException er) {
		ApiUtils.showErrorDialog(activity, new JSONObject());
	    }
	    e.printStackTrace();
	    activity.progressDialog.hideProgress();
	}
    }
}
