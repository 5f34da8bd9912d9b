/*
 * Parses the server's reply to the OTP check as JSON. When "success" is true, it returns the
 * entered OTP to the calling activity and finishes that activity. A false result, or a reply that
 * cannot be parsed, shows an error dialog through ApiUtils instead.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseListener implements Response.Listener<String> {

    public final OTPVerification verification;

    public OtpResponseListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response", response);
        // The progress indicator is hidden before parsing, so it goes away on every path; the
        // catch block hides it a second time.
        verification.progress.hideProgress();
        try {
            JSONObject obj = new JSONObject(response);
            // getBoolean throws JSONException when "success" is missing or not a boolean, which
            // sends the flow to the catch block.
            if (obj.getBoolean("success")) {
                Intent intent = new Intent();
                intent.putExtra("verification", "success");
                OTPVerification verification1 = verification;
                intent.putExtra("otp", verification1.otpInput.getText().toString());
                // The caller sees a successful result carrying the
                // "verification" and "otp" extras.
                verification1.setResult(Activity.RESULT_OK, intent);
                verification1.finish();
            } else {
                ApiUtils.showErrorDialog(verification.context, obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            verification.progress.hideProgress();
            // An empty JSONObject is passed because no parsed reply exists to report.
            ApiUtils.showErrorDialog(verification.context, new JSONObject());
        }
    }
}
