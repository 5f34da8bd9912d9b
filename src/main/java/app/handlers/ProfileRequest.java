package app.handlers;

import com.sara777.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) for the profile screen.
 */
public final class ProfileRequest extends y3.i_2 {
    public final profile activity;

    public ProfileRequest(profile activity, String url, PasswordResponseListener responseListener, ProfileErrorListener2 errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        // Always ends in a NullPointerException
        throw null;
    }
}
