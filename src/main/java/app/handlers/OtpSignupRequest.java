/*
 * A Volley POST (method 1) for OTP signup whose form fields are read from the activity when Volley
 * asks for them: the otp field through a helper, the stored mobile number, and type "signup".
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

public final class OtpSignupRequest extends StringRequest {
    public final OTPVerification activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        OTPVerification verification = this.activity;
        androidx.fragment.app.t0_2.s(verification.otpInput, hashMap, "otp");
        hashMap.put("mobile", verification.mobile);
        hashMap.put("type", "signup");
        return hashMap;
    }

    public OtpSignupRequest(OTPVerification verification, String str, OtpResponseListener otpResponseListener, OtpErrorListener otpErrorListener) {
        // The response and error listeners are passed straight to StringRequest.
        super(1, str, otpResponseListener, otpErrorListener);
        this.activity = verification;
    }
}
