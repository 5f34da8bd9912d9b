/*
 * Routes taps on the deposit screen: index 0 and index 1 each pass a fixed gateway name to
 * selectGateway, and any other index leaves the screen as a back press would.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

public final class GatewayChoiceClickListener implements View.OnClickListener {

    public final int index;

    public final deposit_money activity;

    public GatewayChoiceClickListener(deposit_money activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.selectGateway("upigateway");
                return;
            case 1:
                activity.selectGateway("payminati");
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }

}
