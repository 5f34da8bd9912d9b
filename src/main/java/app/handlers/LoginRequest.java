/*
 * Builds the login POST (Volley method 1) form body from the login screen: the mobile field, the
 * typed password, the device's ANDROID_ID and a device description. LoginResponseListener gets the
 * reply.
 */
package app.handlers;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.t0_2;

public final class LoginRequest extends StringRequest {
    public LoginRequest(login loginActivity, String url, LoginResponseListener listener, m0.ScreenCallbacks errorListener) {
        super(1, url, listener, errorListener);
        this.activity = loginActivity;
    }

    public final login activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        login loginActivity = this.activity;
        t0_2.s(loginActivity.mobileInput, params, "mobile");
        params.put("password", loginActivity.passwordInput.getText().toString());
        params.put("deviceid", Settings.Secure.getString(loginActivity.getContentResolver(), "android_id"));
        // Joins manufacturer, model and Android release with single spaces; for example, maker
        // Acme, model X1 and release 13 give "Acme X1 13".
        params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        return params;
    }
}
