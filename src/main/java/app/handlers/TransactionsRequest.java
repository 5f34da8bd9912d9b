/*
 * Builds a Volley POST request (method code 1) for the transactions screen. Its form body holds
 * the session from the "cuevasoft" preferences and a type fixed to "deposit". The outcome goes to
 * the response and error listeners passed to the constructor.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.transactions;

import java.util.HashMap;
import java.util.Map;

public final class TransactionsRequest extends StringRequest {
    public final transactions activity;

    public TransactionsRequest(transactions activity, String url, TransactionsResponseListener responseListener, TransactionsErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String url = ApiUtils.BASE_URL;
        // The session falls back to null when none has been saved.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        params.put("type", "deposit");
        return params;
    }
}
