/*
 * Volley GET request (method 0) for the chat screen; its only addition is a session header read
 * from the shared preferences.
 */
package app.handlers;

import app.dispatch.ReplyCallbacks;
import app.dispatch.DialogCallback;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.ChatScreen;

import java.util.HashMap;
import java.util.Map;

public final class ChatRequest extends StringRequest {
   public final ChatScreen activity;

   public ChatRequest(ChatScreen activity, String url, ReplyCallbacks listener, DialogCallback errorListener) {
      super(0, url, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() {
      HashMap<String, String> headers = new HashMap<>();
      String baseUrl = ApiUtils.BASE_URL;
      // Sent as stored; when no session has been saved, the header value is null.
      headers.put("X-Session-Token", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
      return headers;
   }
}
