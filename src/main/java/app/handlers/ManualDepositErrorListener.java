package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.manual_deposit;

public final class ManualDepositErrorListener implements x3.o.a_2 {
    public final manual_deposit depositScreen;

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        manual_deposit deposit = depositScreen;
        deposit.progressDialog.hideProgress();
        Toast.makeText(deposit, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ManualDepositErrorListener(manual_deposit manualdeposit) {
        this.depositScreen = manualdeposit;
    }


}
