/*
 * Sends a POST (Volley method 1) to the given url with a form body that carries only the stored
 * session token, and routes the reply to the chart menu response and error listeners.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

public final class ChartMenuRequest extends StringRequest {
    public final chart_menu activity;
    public ChartMenuRequest(chart_menu activity, String url, ChartMenuResponseListener handler,
                     ChartMenuErrorListener errorListener) {
        super(1, url, handler, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read from the private "cuevasoft" preferences when Volley builds the body; the value is
        // null if no session was ever saved.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
