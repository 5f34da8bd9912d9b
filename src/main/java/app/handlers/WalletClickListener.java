/*
 * Click handler for the wallet screen. Mode 0 acts like the back button. Any other mode opens the
 * ledger screen in a new task without finishing the wallet screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.ledger;

public final class WalletClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallet activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                activity.onBackPressed();
            }
            default -> {
                activity.startActivity(new Intent(activity, ledger.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public WalletClickListener(Wallet activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
