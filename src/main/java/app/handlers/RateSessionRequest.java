/*
 * Posts (Volley method 1) the stored session token as the only form field to the given url, and
 * hands the reply to the rate response and error listeners.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

public final class RateSessionRequest extends StringRequest {

    public final rate activity;
    public RateSessionRequest(rate activity, String url, RateResponseListener handler,
                       RateErrorListener errorListener) {
        super(1, url, handler, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Looked up in the private "cuevasoft" preferences when the body is built; null if no
        // session is stored.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
