/*
 * Volley POST string request from the deposit_money screen that sends only the session stored in
 * the "cuevasoft" preferences.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class DepositSessionRequest extends StringRequest {
    public final deposit_money depositMoney;

    public DepositSessionRequest(deposit_money deposit_money, String str, DepositResponseHandler paymentErrorListener, DepositResponseHandler depositResponseListener) {
        // The constructor takes the error handler first and the response handler second. It passes
        // them to StringRequest in response-then-error order, so keep that mapping when changing
        // the parameter list.
        super(1, str, depositResponseListener, paymentErrorListener);
        this.depositMoney = deposit_money;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        hashMap.put("session", depositMoney.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
