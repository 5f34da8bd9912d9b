package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

/**
 * On a failed markets request, hides the progress dialog and shows a generic connectivity toast,
 * whatever the actual cause.
 */
public final class MarketsErrorListener implements x3.o.a_2 {
    public final DelhiJodiMarkets markets;

    public MarketsErrorListener(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void e(x3.s_2 errorResult) {
        errorResult.printStackTrace();
        DelhiJodiMarkets markets = this.markets;
        markets.loadingDialog.hideProgress();
        Toast.makeText(markets, "Check your internet connection", 0).show();
    }
}
