/*
 * Leaves the deposit screen when a dialog button is pressed. The dialog is cancelled, MainActivity
 * is started with CLEAR_TOP and NEW_TASK, and then the deposit activity finishes.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositExitListener implements DialogInterface.OnClickListener {

    public final deposit_money depositScreen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        deposit_money depositScreen = this.depositScreen;

        dialogInterface.cancel();
        // The pressed button index is ignored, so every button this listener is set on has the
        // same effect.
        Intent intent = new Intent(depositScreen.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        depositScreen.startActivity(intent);
        depositScreen.finish();

    }

    public DepositExitListener(deposit_money depositScreen) {
        this.depositScreen = depositScreen;
    }
}
