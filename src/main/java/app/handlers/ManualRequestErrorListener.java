/*
 * Handles a failed network request on the manual request screen by printing the error's stack
 * trace, hiding the activity's progress indicator and showing a short toast that asks the user to
 * check the connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_request;

public final class ManualRequestErrorListener implements Response.ErrorListener {

    public final manual_request activity;

    public ManualRequestErrorListener(manual_request activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
