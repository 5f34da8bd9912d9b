package app.responses;

import android.app.ProgressDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.handlers.KeyValueCallback;
import app.handlers.MediaUploader;

/**
 * Reply listener of a chat file upload (kind 3, the only one used): it closes the upload dialog
 * and hands the reply body, with the uploaded file's duration and thumbnail, to the callback.
 */
public final class UploadResponseListener implements Response.Listener<NetworkResponse> {
    public final MediaUploader uploader;
    public final ProgressDialog dialog;
    public final KeyValueCallback callback;
    public final int kind;

    public UploadResponseListener(MediaUploader uploader, ProgressDialog dialog, KeyValueCallback callback, int kind) {
        this.uploader = uploader;
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        // The dialog closes first, so it goes away even when the body is not JSON.
        dialog.dismiss();
        // Decodes the bytes with the platform's default charset.
        String body = new String(response.data);
        HashMap<String, String> values = new HashMap<>();
        values.put("duration", uploader.duration);
        // The thumbnail goes up as its own file part; the reply names where the server keeps it.
        String thumbnail = "";
        try {
            // A reply that is not a JSON object, or has no thumbnail field, leaves the thumbnail
            // empty.
            thumbnail = new JSONObject(body).optString("thumbnail", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        values.put("thumbnail", thumbnail);
        // The raw body is passed on even when parsing failed.
        callback.onResult(body, values);
    }
}
