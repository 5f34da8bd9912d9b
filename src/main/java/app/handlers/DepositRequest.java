/*
 * Sends a form POST (Volley method 1) to the given URL whose only parameter is the session token
 * saved in the app's shared preferences; the DepositCallback and error listener receive the reply.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends StringRequest {
    public DepositRequest(deposit_money depositMoney, String url, DepositCallback listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = depositMoney;
    }

    public final deposit_money activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        // If no session was saved, an empty string is sent.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", ""));
        return params;
    }
}
