/*
 * When a Volley request from the starline markets screen fails, this logs the stack trace, hides
 * that screen's loading progress and shows a short toast asking the user to check their
 * connection. The same message appears whatever the cause of the failure.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_markets;

public final class StarlineErrorListener implements Response.ErrorListener {

    public final starline_markets activity;

    public StarlineErrorListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();

        starline_markets markets = activity;
        markets.loadingDialog.hideProgress();
        Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
