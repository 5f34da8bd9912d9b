/*
 * Builds the Volley POST request (method code 1) that the profile screen uses for a password
 * change. Volley calls getParams when it needs the body. The body then holds the stored session
 * and the old and new password values read from the profile screen's two inputs at that moment.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

public final class PasswordChangeRequest extends StringRequest {
    public final profile activity;

    public PasswordChangeRequest(profile activity, String url, PasswordResponseListener responseListener, PasswordErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The session, then the current password and the new one.
        params.put("session", activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        androidx.fragment.app.t0_2.s(activity.currentPasswordInput, params, "old_password");
        androidx.fragment.app.t0_2.s(activity.newPasswordInput, params, "new_password");
        return params;
    }
}
