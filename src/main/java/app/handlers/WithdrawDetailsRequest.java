/*
 * Posts the session token as the only form field to the given url for the withdraw details screen.
 * The token comes from the activity's own preferences object rather than from a preferences file
 * opened by name.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailsRequest extends StringRequest {
    public final WithdrawDetails activity;

    public WithdrawDetailsRequest(WithdrawDetails activity, String url, WithdrawDetailsResponseListener listener,
                           WithdrawDetailsErrorListener _listener) {
        super(1, url, listener, _listener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();
        // Null when the preferences hold no "session" entry.
        params.put("session", activity.preferences.getString("session", null));

        return params;
    }
}
