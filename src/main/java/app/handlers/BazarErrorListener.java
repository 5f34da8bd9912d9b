/*
 * Handles a failed Volley request from the bazar screen: it prints the stack trace, hides that
 * screen's progress indicator and shows a short connection-failure toast on the same screen.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.bazar;

public final class BazarErrorListener implements Response.ErrorListener {
    public final bazar activity;

    public BazarErrorListener(bazar bazar) {
        this.activity = bazar;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResult) {
        errorResult.printStackTrace();
        bazar bazar = this.activity;
        bazar.progress.hideProgress();
        Toast.makeText(bazar, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
