package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.rate;

/**
 * Error listener for the rate screen. It hides the progress dialog and shows a generic
 * connectivity toast.
 */
public final class RateErrorListener implements x3.o.a_2 {
    public final rate activity;
    public RateErrorListener(rate activity) {
        this.activity = activity;
    }

    @Override
    public void e(x3.s_2 _error) {
        _error.printStackTrace();
        this.activity.progressDialog.hideDialog();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
