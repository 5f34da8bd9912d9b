/*
 * Failure callback for the ForgotPassword screen's request: it prints the error, hides that
 * screen's progress dialog and shows a short connection toast, whatever the cause of the failure.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {
    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideProgress();

        Toast.makeText(activity.context,
                "Check your internet connection",
                Toast.LENGTH_SHORT).show();
    }
}
