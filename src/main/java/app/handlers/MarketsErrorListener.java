/*
 * Handles a failed markets request by logging the error, closing the markets screen's loading
 * dialog and showing a connectivity toast, whatever the failure was.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

public final class MarketsErrorListener implements Response.ErrorListener {
    public final DelhiJodiMarkets markets;

    public MarketsErrorListener(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResult) {
        errorResult.printStackTrace();
        DelhiJodiMarkets markets = this.markets;
        // hideProgress relies on showProgress having been called earlier on this screen's
        // loadingDialog.
        markets.loadingDialog.hideProgress();
        Toast.makeText(markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
