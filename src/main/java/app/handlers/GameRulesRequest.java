/*
 * Sends a POST (method 1) that asks for the rules content, with the session token from the app's
 * private shared preferences as a form parameter.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.howot;

import java.util.HashMap;
import java.util.Map;

public final class GameRulesRequest extends StringRequest {

    public final howot howot;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("onlyContent", "game_rlues");
        // If no session is stored, this key gets a null value.
        hashMap.put("session", this.howot.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }

    public GameRulesRequest(howot howot, String url, Response.Listener<String> responseListener, Response.ErrorListener responseListener2) {
        super(1, url, responseListener, responseListener2);
        this.howot = howot;
    }
}
