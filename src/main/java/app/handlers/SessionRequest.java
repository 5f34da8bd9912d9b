package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Notifications;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) whose only form parameter is the stored session.
 */
public final class SessionRequest extends StringRequest {
    public final Notifications notifications;

    public SessionRequest(Notifications notifications, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.notifications = notifications;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        // If no session has been saved yet, the value is null and is sent as a null parameter.
        String session = this.notifications.getSharedPreferences("cuevasoft", 0).getString("session", null);
        params.put("session", session);
        return params;
    }
}
