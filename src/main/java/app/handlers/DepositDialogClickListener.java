/*
 * Dialog button handler for the deposit screen. Whichever button is pressed, it starts
 * MainActivity in a new task from the application context, then finishes deposit_money so the
 * deposit screen does not stay on the back stack.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositDialogClickListener implements DialogInterface.OnClickListener {
    public final deposit_money activity;

    public DepositDialogClickListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
