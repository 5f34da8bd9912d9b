/*
 * POST request for the Delhi jodi markets list that sends the saved login session as its only form
 * field. The value is read from the "cuevasoft" shared preferences each time Volley builds the
 * body. Replies go to MarketsResponseListener and failures to MarketsErrorListener.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

public final class JodiMarketsRequest extends StringRequest {
    public final DelhiJodiMarkets activity;

    public JodiMarketsRequest(DelhiJodiMarkets activity, String url, MarketsResponseListener listener2, MarketsErrorListener listener3) {
        // 1 = POST
        super(1, url, listener2, listener3);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // getString returns null here when no session has been saved.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("session", null));
        return params;
    }
}
