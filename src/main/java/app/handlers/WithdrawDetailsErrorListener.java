/*
 * Failure callback for the WithdrawDetails screen's request: it prints the error, hides the
 * progress dialog and shows a short toast asking the user to check the connection, whatever went
 * wrong.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsErrorListener implements Response.ErrorListener {
    public final WithdrawDetails activity;

    public WithdrawDetailsErrorListener(WithdrawDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideProgress();
        Toast.makeText(activity,
                "Check your internet connection",
                Toast.LENGTH_SHORT).show();
    }
}
