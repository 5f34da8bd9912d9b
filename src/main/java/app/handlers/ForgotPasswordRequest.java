/*
 * Posts the mobile number typed on the forgot-password screen as the single form field "mobile" to
 * the given url.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

public final class ForgotPasswordRequest extends StringRequest {
    public final ForgotPassword activity;


    public ForgotPasswordRequest(ForgotPassword activity, String url, ForgotPasswordResponseListener listener,
                               ForgotPasswordErrorListener _listener) {
        super(1, url, listener, _listener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read when Volley builds the body, so the field's text at send time is used; an empty
        // field sends an empty string.
        params.put("mobile", activity.mobileInput.getText().toString());

        return params;
    }
}
