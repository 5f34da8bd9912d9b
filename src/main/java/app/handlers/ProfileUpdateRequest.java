/*
 * Volley POST string request from the profile screen. Its form parameters come from the name and
 * email inputs and from the mobile number stored in the screen's preferences.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

public final class ProfileUpdateRequest extends StringRequest {
    public final profile profile;

    public ProfileUpdateRequest(profile profile, String str, ProfileResponseListener responseListener, ProfileErrorListener profileErrorListener) {
        super(1, str, responseListener, profileErrorListener);
        this.profile = profile;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        profile profile = this.profile;
        // nameInput and emailInput are passed to t0_2.s together with the map and the keys "name"
        // and "email". The stored mobile, null if absent, is put directly.
        androidx.fragment.app.t0_2.s(profile.nameInput, hashMap, "name");
        androidx.fragment.app.t0_2.s(profile.emailInput, hashMap, "email");
        hashMap.put("mobile", profile.preferences.getString("mobile", null));
        return hashMap;
    }
}
