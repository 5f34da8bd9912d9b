/*
 * Volley POST request (method 1) for a coin transfer. Its form body carries the stored mobile as
 * user, the stored session, and amount, mobile and password entries passed to t0_2.s together with
 * their input fields.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

public final class TransferCoinRequest extends StringRequest {

    public final TransferCoin coin;

    public TransferCoinRequest(TransferCoin transferCoin, String url, TransferResponseListener responseListener, TransferErrorListener transferErrorListener) {
        super(1, url, responseListener, transferErrorListener);
        this.coin = transferCoin;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user", coin.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        params.put("session", coin.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        androidx.fragment.app.t0_2.s(coin.amountInput, params, "amount");
        androidx.fragment.app.t0_2.s(coin.mobileInput, params, "mobile");
        androidx.fragment.app.t0_2.s(coin.passwordInput, params, "password");
        return params;
    }
}
