package app.handlers;

import android.app.AlertDialog;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.TransferCoin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a coin transfer. A done transfer shows the server's message, whose "Okay"
 * closes the transfer screen (CancelFinishListener); a refused one shows the server's error.
 */
public final class TransferResponseListener implements Response.Listener<String> {
    public final TransferCoin owner;

    public TransferResponseListener(TransferCoin owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        Log.e("edsa", "efsdc" + response);
        // The progress dialog is hidden before parsing, so it is gone even when the body is not
        // JSON.
        owner.loadingDialog.hideProgress();
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean treats a missing or non-boolean "success" as false, so such replies go to
            // the error dialog instead of throwing.
            if (json.optBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                // A success reply without "msg" throws here and ends in the catch block, so no
                // dialog is shown.
                builder.setMessage(json.getString("msg"));
                builder.setCancelable(false);
                builder.setNegativeButton("Okay", new CancelFinishListener(this));
                builder.create().show();
            } else {
                ApiUtils.showErrorDialog(owner, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
