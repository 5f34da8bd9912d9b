/*
 * A Volley string request whose form body is the given field map and whose header carries the
 * session token from the "cuevasoft" preferences; send builds one, sets its retry policy and
 * queues it.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * A chat request that posts form fields with the stored session token as its header.
 */
public final class SessionFormRequest extends StringRequest {
    private final Context context;
    private final Map<String, String> fields;

    public SessionFormRequest(Context context, int method, String url, Map<String, String> fields,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.fields = fields;
    }

    /** Sends the request without retries through a queue of the application context. */
    public static void send(Context context, int method, String url, Map<String, String> fields,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        SessionFormRequest request = new SessionFormRequest(context, method, url, fields, listener, errorListener);
        request.setRetryPolicy(new m0.RequestRetryPolicy(0));
        // Every call builds a fresh queue from the application context rather than sharing one.
        Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Read each time headers are requested, so a token saved after construction is still used;
        // with no stored session the header value is null.
        headers.put("X-Session-Token", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is returned as given, so changes made to it before sending reach the body.
        return fields;
    }
}
