/*
 * POST request for deposit_money that sends as form parameters the activity's hash_key and hash,
 * the stored session, and the given ref_no and ref_id. Volley reads these values from the activity
 * when it builds the body, not when the request is constructed.
 */
package app.handlers;

import android.content.Context;

import app.player.ResultCallbacks;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class HashParamsRequest extends StringRequest {

    public final deposit_money activity;

    public final String refNo;

    public final String refId;


    public HashParamsRequest(deposit_money depositMoney, String url, ResultCallbacks listener, DepositResponseHandler errorListener, String refNo, String refId) {
        // 1: POST
        super(1, url, listener, errorListener);
        this.activity = depositMoney;
        this.refNo = refNo;
        this.refId = refId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // hashKey and hash must already be set on the activity before Volley builds the body; the
        // values read at that moment are the ones sent.
        params.put("hash_key", activity.hashKey);
        params.put("hash", activity.hash);
        String baseUrl = ApiUtils.BASE_URL;
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        params.put("ref_no", refNo);
        params.put("ref_id", refId);
        return params;
    }
}
