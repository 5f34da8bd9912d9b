/*
 * On a failed forgot-password request, prints the stack trace, hides the activity's progress
 * dialog and shows a short toast asking the user to check their connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ForgotPassword;

public class ForgotPasswordErrorHandler implements Response.ErrorListener {
    public final ForgotPassword activity;

    public ForgotPasswordErrorHandler(ForgotPassword act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError _error) {
        _error.printStackTrace();
        this.activity.progressDialog.hideProgress();
        Toast.makeText(this.activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
