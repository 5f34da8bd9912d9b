/*
 * Volley POST (method 1) from the forgot-password screen. It sends the form fields together with
 * device identifiers as form parameters, which Volley reads through getParams when it builds the
 * body.
 */
package app.handlers;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

public final class PasswordResetRequest extends StringRequest {
   public final ForgotPassword activity;

   public PasswordResetRequest(ForgotPassword activity, String url, ForgotPasswordSuccessListener listener, ForgotPasswordErrorHandler errorListener) {
      super(1, url, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      ForgotPassword activity = this.activity;
      androidx.fragment.app.t0_2.s(activity.mobileInput, params, "mobile");
      androidx.fragment.app.t0_2.s(activity.passwordInput, params, "password");
      params.put("otp", activity.otpInput.getText().toString());
      params.put("deviceid", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
      // The device id is the Settings.Secure android_id. The info string joins three Build fields
      // with spaces, e.g. manufacturer "maker", model "m1" and release "13" give "maker m1 13".
      params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
      return params;
   }
}
