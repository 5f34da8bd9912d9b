package app.handlers;

import android.content.Context;

import com.sara777.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

/**
 * The session is sent as a header instead of as form parameters.
 */
public final class ChatRequest2 extends y3.i_2 {

    public final ChatStart activity;

    public ChatRequest2(ChatStart activity, String url, app.dispatch.MultiCallback listener, app.dispatch.ErrorCallback errorListener) {
        super(0, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> l() {
        HashMap<String, String> params = new HashMap<String, String>();
        String gDealerMobile = ApiUtils.BASE_URL;
        // The header value is null when no session is stored.
        params.put("X-Session-Token", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
