/*
 * Dispatches deposit-screen taps by a fixed action code. Code 0 starts a payment through the
 * activity with the "phonepe" method. Any other code opens the manual deposit screen as a new task
 * without finishing the deposit screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.manual_deposit;

public final class PhonePeDepositClickListener implements View.OnClickListener {

    public final int action;
    public final deposit_money activity;

    public PhonePeDepositClickListener(deposit_money activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            /* 0 – pay with PhonePe */
            case 0 -> {
                deposit_money depositMoney = activity;
                depositMoney.startPayment("phonepe");
            }
            /* default – open manual deposit */
            default -> {
                deposit_money depositMoney = activity;
                depositMoney.startActivity(new Intent(depositMoney, manual_deposit.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
