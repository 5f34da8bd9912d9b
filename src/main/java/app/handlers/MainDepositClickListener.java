/*
 * Opens the deposit money screen from the main activity on click. The flag is set with setFlags,
 * which replaces any flags the intent already had with FLAG_ACTIVITY_NEW_TASK.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class MainDepositClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDepositClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(
            new Intent(
                activity,
                deposit_money.class
            ).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        );
    }
}
