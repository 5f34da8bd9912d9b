package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.withdraw;

/**
 * Error listener for the withdraw screen. It hides the progress dialog and shows a generic
 * connectivity toast.
 */
public class WithdrawErrorListener implements x3.o.a_2 {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw act) {
        this.activity = act;
    }

    @Override
    public void e(x3.s_2 _error) {
        _error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(this.activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
