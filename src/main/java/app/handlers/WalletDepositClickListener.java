/*
 * One click listener serves two Wallet buttons: action 0 opens the deposit_money screen and any
 * other value opens transactions, both with FLAG_ACTIVITY_NEW_TASK.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.transactions;

public final class WalletDepositClickListener implements View.OnClickListener {

    public WalletDepositClickListener(Wallet wallet, int action) {
        this.action = action;
        this.wallet = wallet;
    }

    public final int action;
    public final Wallet wallet;

    @Override
    public final void onClick(View view) {
        // Only 0 is checked, so an action of 1, 5 or -1 opens the transactions screen.
        int action = this.action;
        Wallet wallet = this.wallet;
        switch (action) {
            case 0:
                wallet.startActivity(new Intent(wallet, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
