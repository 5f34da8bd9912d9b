/*
 * Sends the chosen username as a POST (Volley method 1). The form holds the mobile number saved in
 * shared preferences, and the username input is passed to t0_2.s with the key "name".
 * ResponseHandler and MultiCallback receive the result.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.t0_2;
import app.dispatch.MultiCallback;
import app.dispatch.ResponseHandler;

public final class UsernameRequest extends StringRequest {
    public UsernameRequest(LoginUsername loginUsername, String url, ResponseHandler responseHandler, MultiCallback multiCallback) {
        super(1, url, responseHandler, multiCallback);
        this.activity = loginUsername;
    }

    public final LoginUsername activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        LoginUsername loginUsername = this.activity;
        // An empty string is sent when no mobile number was saved.
        params.put("mobile", loginUsername.getSharedPreferences("cuevasoft", 0).getString("mobile", ""));
        t0_2.s(loginUsername.usernameInput, params, "name");
        return params;
    }
}
