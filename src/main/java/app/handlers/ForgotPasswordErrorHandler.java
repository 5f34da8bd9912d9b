package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.ForgotPassword;

/**
 * On a failed request, hides the progress dialog and shows a generic connectivity toast.
 */
public class ForgotPasswordErrorHandler implements x3.o.a_2 {
    public final ForgotPassword activity;

    public ForgotPasswordErrorHandler(ForgotPassword act) {
        this.activity = act;
    }

    @Override
    public void e(x3.s_2 _error) {
        _error.printStackTrace();
        this.activity.progressDialog.hideDialog();
        Toast.makeText(this.activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
