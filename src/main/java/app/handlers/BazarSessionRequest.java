/*
 * Volley POST string request (method 1) from the bazar screen whose only form parameter is the
 * session stored in the "cuevasoft" shared preferences.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.bazar;

import java.util.HashMap;
import java.util.Map;

public final class BazarSessionRequest extends StringRequest {
    public final bazar bazar;

    public BazarSessionRequest(bazar bazar, String str, BazarResponseListener responseListener, BazarErrorListener bazarErrorListener) {
        super(1, str, responseListener, bazarErrorListener);
        this.bazar = bazar;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        // Volley calls getParams when it builds the body, so the session is read at send time. If
        // none is stored, the value put is null.
        hashMap.put("session", bazar.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
