/*
 * Handles the ForgotPassword screen's OTP request reply: a true "success" flag reveals the OTP
 * views and records otpSent on the activity, and any other reply goes to ApiUtils.showErrorDialog
 * with the parsed JSON.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.ForgotPassword;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordResponseListener implements Response.Listener {
    public final ForgotPassword activity;

    public ForgotPasswordResponseListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        Log.e("response",response);
        activity.progressDialog.hideProgress();

        try {
            JSONObject json = new JSONObject(response);
            boolean success = json.getBoolean("success");
            if (success) {
                Toast.makeText(activity.context,
                        "OTP Sent",
                        Toast.LENGTH_SHORT).show();
                activity.otpView.setVisibility(View.VISIBLE);
                activity.otpActionView.setVisibility(View.VISIBLE);
                activity.otpSent = true;
                // Returning here keeps a successful reply from also opening the error dialog
                // below.
                return;
            }
            ApiUtils.showErrorDialog(activity.context, json);
        } catch (JSONException e) {
            // A reply that is not JSON or lacks "success" is only printed, and no dialog is shown.
            e.printStackTrace();
            activity.progressDialog.hideProgress();
        }
    }
}
