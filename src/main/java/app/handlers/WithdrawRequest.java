/*
 * Volley POST string request from WithdrawDetails. It sends the stored session, the bank and
 * payment-app inputs, an otp and the mode as form parameters.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequest extends StringRequest {

    public final WithdrawDetails details;

    public final String otp;

    public WithdrawRequest(WithdrawDetails details, String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(1, str, responseListener, errorListener);

        this.details = details;

        // Every instance gets the same otp value, fixed here in the constructor.
        this.otp = "1234";
    }

    @Override
    public final Map<String, String> getParams() {
        // A fresh map is built on each call, so the session and every input are read when Volley
        // asks for the body.
        Map<String, String> hashMap = new HashMap<>();
        WithdrawDetails details = this.details;
        hashMap.put("session", details.preferences.getString("session", null));
        // Each input field is passed to t0_2.s together with the map and its form key, from ifsc
        // through upi.
        androidx.fragment.app.t0_2.s(details.ifscInput, hashMap, "ifsc");
        androidx.fragment.app.t0_2.s(details.nameInput, hashMap, "name");
        androidx.fragment.app.t0_2.s(details.accountNumberInput, hashMap, "acno");
        androidx.fragment.app.t0_2.s(details.bankInput, hashMap, "bank");
        androidx.fragment.app.t0_2.s(details.branchInput, hashMap, "branch");
        androidx.fragment.app.t0_2.s(details.paytmInput, hashMap, "paytm");
        androidx.fragment.app.t0_2.s(details.phonepeInput, hashMap, "phonepe");
        androidx.fragment.app.t0_2.s(details.gpayInput, hashMap, "gpay");
        androidx.fragment.app.t0_2.s(details.upiInput, hashMap, "upi");
        hashMap.put("otp", this.otp);
        // mode is always "bank", whichever of the payment-app fields were filled.
        hashMap.put("mode", "bank");
        return hashMap;
    }
}
