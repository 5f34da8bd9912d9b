/*
 * Sends a manual deposit as a form-encoded Volley POST. Its fields are the stored session, the
 * amount, transaction id and note typed on manual_request, the optional image data, and a fixed
 * deposit_mode of "Manual Deposit".
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for a manual deposit; the body comes from the activity's inputs when getParams()
 * is called.
 */
public final class ManualDepositSubmitRequest extends StringRequest {
    public final manual_request activity;

    public ManualDepositSubmitRequest(
            manual_request activity,
            String url,
            ManualRequestResponseListener response_success,
            ManualRequestErrorListener error_fail
    ) {
        // Method 1 is Volley's POST, so the map from getParams() is form-encoded into the request
        // body.
        super(
                1, // POST
                url,
                response_success,
                error_fail
        );
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        manual_request host = activity;
        HashMap<String, String> params = new HashMap<>();

        SharedPreferences pref = host.getSharedPreferences(
                "cuevasoft",
                Context.MODE_PRIVATE
        );
        // Gives null when no session is stored, for example after logout cleared preferences, and
        // that null is put into the map as it is.
        String session = pref.getString("session", null);
        params.put("session", session);
        params.put("amount", host.amountInput.getText().toString());
        String transactionId = host.transactionInput.getText().toString();
        params.put("transaction_id", transactionId);
        String note = host.noteInput.getText().toString();
        params.put("note", note);

        // With no image the "image" key is left out of the body entirely rather than sent empty.
        String image = host.imageData;
        if (image != null) {
            params.put("image", image);
        }

        params.put("deposit_mode", "Manual Deposit");
        return params;
    }
}
