/*
 * Volley request with method 1 (POST) for the manual deposit screen. Its form body carries only
 * the session from the private "cuevasoft" preferences, and the response and error go to the
 * listeners passed in.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

public final class ManualDepositRequest extends StringRequest {

    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit activity, String url, ManualDepositResponseListener listener, ManualDepositErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The session is read when Volley builds the body, not when the request is constructed.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
