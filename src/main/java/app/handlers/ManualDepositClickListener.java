/*
 * On tap, opens the manual_request screen in a new task with the deposit screen's amount as the
 * "amount" extra. The amount is read at click time, not at construction.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.manual_request;

public final class ManualDepositClickListener implements View.OnClickListener {
    public final manual_deposit depositActivity;

    public ManualDepositClickListener(manual_deposit manual_deposit) {
        this.depositActivity = manual_deposit;
    }

    @Override
    public void onClick(View v) {
        manual_deposit deposit = this.depositActivity;
        deposit.startActivity(new Intent(deposit, manual_request.class).putExtra("amount", deposit.amount).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
