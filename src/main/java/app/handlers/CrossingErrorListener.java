/*
 * Volley error handler for the crossing screen: whatever the failure, it prints the error, hides
 * that screen's progress dialog and shows a short connectivity toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.crossing;

public final class CrossingErrorListener implements Response.ErrorListener {
    public final crossing crossingScreen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        crossing crossing = crossingScreen;
        crossing.progressDialog.hideProgress();
        Toast.makeText(crossing, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public CrossingErrorListener(crossing crossing) {
        this.crossingScreen = crossing;
    }

}
