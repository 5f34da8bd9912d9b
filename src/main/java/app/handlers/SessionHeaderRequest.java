/*
 * Volley GET request (method 0) for the chat start screen that sends the stored session token in
 * an X-Session-Token header.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

import app.dispatch.ReplyCallbacks;
import app.dispatch.DialogCallback;

public final class SessionHeaderRequest extends StringRequest {

    public final ChatStart activity;

    public SessionHeaderRequest(ChatStart chatStart, String url, ReplyCallbacks listener, DialogCallback handler) {
        super(0, url, listener, handler);
        this.activity = chatStart;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Read from the "cuevasoft" preferences each time Volley asks for headers. With no saved
        // session, the header value is null.
        params.put("X-Session-Token", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
