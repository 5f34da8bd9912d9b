/*
 * Posts (Volley method 1) the stored session token as the only form field to the given url, and
 * passes the reply to the withdraw response and error listeners.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawSessionRequest extends StringRequest {

    public final withdraw activity;

    public WithdrawSessionRequest(withdraw activity, String url, WithdrawResponseListener handler,
                           WithdrawErrorListener errorListener) {
        super(1, url, handler, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read from the private "cuevasoft" preferences each time Volley builds the body; null if
        // no session was saved.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
