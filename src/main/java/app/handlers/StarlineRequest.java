/*
 * Sends a POST (Volley method 1) for the starline timings screen whose one form parameter is the
 * saved session token; StarlineResponseListener and StarlineTimingsErrorListener handle success
 * and failure.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_timings;

import java.util.HashMap;
import java.util.Map;

public final class StarlineRequest extends StringRequest {
    public StarlineRequest(starline_timings starlineTimings, String url, StarlineResponseListener listener, StarlineTimingsErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = starlineTimings;
    }

    public final starline_timings activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        // With no saved session, the value is null rather than an empty string.
        params.put("session", activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return params;
    }
}
