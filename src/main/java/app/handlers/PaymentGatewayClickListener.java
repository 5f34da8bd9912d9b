/*
 * Starts a payment on deposit_money with one of two gateway identifiers chosen by mode.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

public final class PaymentGatewayClickListener implements View.OnClickListener {
    public final int mode;
    public final deposit_money owner;

    public PaymentGatewayClickListener(deposit_money owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects "imbgateway"; 1, -1 and every other value select the second identifier.
        if (mode == 0) {
            String paytmApi = "imbgateway";
            owner.startPayment(paytmApi);
        } else {
            String paytmApi = "worldpay";
            owner.startPayment(paytmApi);
        }
    }
}
