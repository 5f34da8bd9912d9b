/*
 * Click handler for the funds screen, whose action code is fixed at construction and picks the
 * destination. Action 0 opens WithdrawDetails, action 1 opens withdraw, and any other value opens
 * my_bids and closes the funds screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.withdraw;

public final class FundsNavigationListener implements View.OnClickListener {
    public final funds fundsScreen;
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        funds fundsScreen = this.fundsScreen;
        switch (action) {
            case 0:
                fundsScreen.startActivity(new Intent(fundsScreen, WithdrawDetails.class).setFlags(268435456));
                return;
            case 1:
                fundsScreen.startActivity(new Intent(fundsScreen, withdraw.class).setFlags(268435456));
                return;
            default:
                // Unlike the first two cases, this one starts from the application context, sets
                // no flags and finishes the funds screen afterwards.
                fundsScreen.startActivity(new Intent(fundsScreen.getApplicationContext(), my_bids.class));
                fundsScreen.finish();
                return;
        }
    }

    public FundsNavigationListener(funds funds, int i) {
        this.action = i;
        this.fundsScreen = funds;
    }
}
