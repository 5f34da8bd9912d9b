package app.handlers;

import android.content.Context;

import app.callbacks.CallbackDispatcher;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) with the session body of EarnSessionRequest plus the referral "code"; it takes the
 * callback dispatcher types.
 */
public final class EarnReferralRequest extends StringRequest {
    
    /**
     * The session and the code are read when Volley builds the body, not when the request is
     * created.
     */
    public final earn activity;
    public EarnReferralRequest(earn activity, String url, CallbackDispatcher handler, m0.ScreenCallbacks errorListener) {
	// Method 1 is POST in Volley, so the map from getParams is sent as the form body.
	super(1, url, handler, errorListener);
	this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
	HashMap<String,String> params = new HashMap<>();
	// If no session is saved, the value put here is null.
	params.put("session", activity.getSharedPreferences("cuevasoft",Context.MODE_PRIVATE).getString("session",null));
	androidx.fragment.app.t0_2.s(activity.referralInput, params, "code");
	return params;
    }
}
