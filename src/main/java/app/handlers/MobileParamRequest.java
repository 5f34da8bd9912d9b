/*
 * POST request for DepositHistory whose only form parameter is the stored mobile number, read from
 * shared preferences when Volley builds the body. Replies go to DepositHistoryResponseListener and
 * errors to DepositErrorListener.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.DepositHistory;

import java.util.HashMap;
import java.util.Map;

public final class MobileParamRequest extends StringRequest {

    public final DepositHistory activity;



    public MobileParamRequest(DepositHistory depositHistory, String url, DepositHistoryResponseListener listener, DepositErrorListener errorListener) {
        // 1: POST
        super(1, url, listener, errorListener);
        this.activity = depositHistory;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        params.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        return params;
    }
}
