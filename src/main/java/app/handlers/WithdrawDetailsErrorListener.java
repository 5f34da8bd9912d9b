package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

/**
 * Any failure loading withdraw details gives the same connection message after hiding the loader.
 */
public final class WithdrawDetailsErrorListener implements x3.o.a_2 {
    public final WithdrawDetails activity;

    public WithdrawDetailsErrorListener(WithdrawDetails activity) {
        this.activity = activity;
    }

    @Override
    public void e(x3.s_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideProgress();
        Toast.makeText(activity,
                "Check your internet connection",
                Toast.LENGTH_SHORT).show();
    }
}
