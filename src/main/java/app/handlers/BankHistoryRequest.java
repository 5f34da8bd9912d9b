/*
 * Builds a Volley POST request (method code 1) for the bank_history screen. Its form body holds
 * only the mobile number from the "cuevasoft" shared preferences. The response and error listeners
 * passed to the constructor receive the outcome.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.bank_history;

import java.util.HashMap;
import java.util.Map;

public final class BankHistoryRequest extends StringRequest {
    public final bank_history activity;

    public BankHistoryRequest(bank_history activity, String url, BankHistoryResponseListener responseListener, BankHistoryErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String url = ApiUtils.BASE_URL;
        // The value falls back to null when no mobile number has been saved under "mobile".
        params.put("mobile", this.activity.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        return params;
    }
}
