/*
 * POST request for the ledger screen that sends the saved mobile number as its only form field.
 * The value is read from the "cuevasoft" shared preferences each time Volley builds the body.
 * Success goes to the given listener and failures to RefreshCallback.
 */
package app.handlers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.ledger;

import java.util.HashMap;
import java.util.Map;

public final class LedgerRequest extends StringRequest {

    public final ledger activity;

    public LedgerRequest(ledger activity, String url, Response.Listener<String> listener2, RefreshCallback refreshCallback) {
        // 1 = POST
        super(1, url, listener2, refreshCallback);
        this.activity = activity;

    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // getString returns null here when no mobile number has been stored.
        params.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("mobile", null));
        return params;
    }

}
