/*
 * Handles a failed starline-timings request: prints the stack trace, hides the screen's progress
 * dialog so it doesn't stay up, and shows a short toast asking the user to check their internet
 * connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineTimingsErrorListener implements Response.ErrorListener {
    public final starline_timings activity;

    public StarlineTimingsErrorListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        starline_timings activity = this.activity;
        activity.progressDialog.hideProgress();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
