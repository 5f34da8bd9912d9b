/*
 * A form POST, method 1, whose only field is the session stored in the WithdrawRequests screen's
 * "cuevasoft" preferences. The caller supplies the URL, and results go to the given response and
 * error listeners. With no stored session, the session value is null.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests requests;

    @Override
    public final Map<String, String> getParams() {
        HashMap map = new HashMap();
        SharedPreferences sharedPreferences = requests.getSharedPreferences("cuevasoft", 0);
        map.put("session", sharedPreferences.getString("session", null));
        return map;
    }

    public WithdrawRequestsRequest(WithdrawRequests requests, String str, WithdrawRequestsResponseListener responseListener, WithdrawRequestsErrorListener errorListener) {
        super(1, str, responseListener, errorListener);
        this.requests = requests;
    }
}
