/*
 * Handles a failed rate request by printing the error, hiding the activity's progress dialog and
 * showing a short toast asking the user to check their connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.rate;

public final class RateErrorListener implements Response.ErrorListener {
    public final rate activity;
    public RateErrorListener(rate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError _error) {
        _error.printStackTrace();
        this.activity.progressDialog.hideProgress();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
