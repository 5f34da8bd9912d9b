/*
 * A Volley POST string request for the starline markets screen that sends the stored session as
 * its only form parameter.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_markets;

import java.util.HashMap;
import java.util.Map;

public final class StarlineSessionRequest extends StringRequest {
    public final starline_markets starlineActivity;

    public StarlineSessionRequest(starline_markets activity,
                                  String url,
                                  StarlineMarketsResponseListener marketsResponseListener,
                                  StarlineErrorListener errorListener) {
        // 1 is Volley's Request.Method.POST, so getParams supplies the request body.
        super(1, url, marketsResponseListener, errorListener);
        this.starlineActivity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The session is read when Volley builds the body, not at construction, so the latest
        // stored value is sent; it is null when no session is saved.
        map.put("session", starlineActivity.getSharedPreferences(
                "cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return map;
    }
}
