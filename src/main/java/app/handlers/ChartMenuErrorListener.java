/*
 * Handles a failed chart menu request by printing the error's stack trace, hiding the activity's
 * progress dialog and showing a short toast asking the user to check their connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.chart_menu;

public final class ChartMenuErrorListener implements Response.ErrorListener {
    public final chart_menu activity;

    public ChartMenuErrorListener(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError _error) {
        _error.printStackTrace();
        this.activity.progressDialog.hideProgress();
        Toast.makeText(this.activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
