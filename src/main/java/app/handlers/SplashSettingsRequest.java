/*
 * Volley POST from the splash screen that sends a fixed app_version of "4" and the stored
 * setting_hash, then logs the parameter map at error level before returning it.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.splash;

import java.util.HashMap;
import java.util.Map;

public final class SplashSettingsRequest extends StringRequest {
    public final splash activity;

    public SplashSettingsRequest(
            splash activity,
            String cc_url,
            SplashResponseListener str_req,
            SplashCallbacks errorListener
    ) {
        super(
                1, // POST
                cc_url,
                str_req,
                errorListener
        );
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        splash host = this.activity;
        params.put("app_version", "4");

        SharedPreferences pref = host.getSharedPreferences(
                "cuevasoft",
                Context.MODE_PRIVATE
        );
        // Falls back to an empty string when no hash is stored, as after logout clears
        // preferences, so the key is always present.
        String hash = pref.getString("setting_hash", "");
        params.put("hash", hash);

        // HashMap.toString gives a form like "{app_version=4, hash=...}", and the key order is not
        // guaranteed.
        String paramsString = params.toString();
        Log.e("params",paramsString);
        return params;
    }
}
