/*
 * Dialog button handler for the deposit screen that closes the dialog and then finishes the
 * activity, leaving the deposit screen.
 */
package app.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import com.sara777.androidmatkaa.deposit_money;

public final class DepositCancelListener implements DialogInterface.OnClickListener {

    public final deposit_money activity;

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        Activity activity = this.activity;

        dialog.cancel();
        activity.finish();
    }

    public DepositCancelListener(deposit_money activity) {
        this.activity = activity;
    }
}
