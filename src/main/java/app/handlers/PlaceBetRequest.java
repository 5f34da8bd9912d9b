/*
 * Volley request with method 1 (POST) that sends a jodi bet from the crossing screen. Every form
 * field is read from the activity when Volley builds the body.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.crossing;

import java.util.HashMap;
import java.util.Map;

public final class PlaceBetRequest extends StringRequest {

    public final crossing activity;

    public PlaceBetRequest(crossing activity, String url, CrossingResponseListener listener, CrossingErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        crossing activity1 = activity;
        params.put("number", activity1.numbersText);
        params.put("amount", activity1.amountsText);
        params.put("bazar", activity1.market);
        // The total is taken from the text currently shown in totalView, not from a stored number,
        // so that view must be up to date before sending.
        params.put("total", "" + activity1.totalView.getText().toString());
        // The game field is fixed to "jodi" whatever the activity holds.
        params.put("game", "jodi");
        // The mobile value comes from the activity's preferences field, while the session is read
        // from the "cuevasoft" file.
        params.put("mobile", activity1.preferences.getString("mobile", null));
        params.put("session", activity1.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
