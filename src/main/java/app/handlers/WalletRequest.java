/*
 * Sends a POST (Volley method 1) for the Wallet screen whose only form parameter is the mobile
 * number saved in shared preferences; the CallbackDispatcher gets the reply.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.CallbackDispatcher;

public final class WalletRequest extends StringRequest {
    public WalletRequest(Wallet wallet, String url, CallbackDispatcher listener, m0.ScreenCallbacks errorListener) {
        super(1, url, listener, errorListener);
        this.wallet = wallet;
    }

    public final Wallet wallet;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        // With no saved mobile number, the value is null.
        params.put("mobile", wallet.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        return params;
    }
}
