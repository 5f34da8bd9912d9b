/*
 * Volley request with method 0 (GET) that adds one header, X-Session-Token, holding the session
 * stored in the private "cuevasoft" preferences. Results and errors go to the listeners passed in.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

public final class ChatSearchRequest extends StringRequest {

    public final ChatStart activity;

    public ChatSearchRequest(ChatStart activity, String url, app.dispatch.MultiCallback listener, app.dispatch.DialogCallback errorListener) {
        super(0, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The token is read each time Volley asks for headers, and it is null when no session has
        // been saved.
        params.put("X-Session-Token", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
