/*
 * Posts (Volley method 1) the stored session token as the only form field to the given url for the
 * earn screen, and passes replies to the success and error listeners the caller supplies.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

public final class EarnSessionRequest extends StringRequest {
    public final earn activity;

    public EarnSessionRequest(earn activity, String url, Response.Listener<String> handler, Response.ErrorListener errorListener) {
        super(1, url, handler, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Null when no session has been saved under the private "cuevasoft" preferences.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
