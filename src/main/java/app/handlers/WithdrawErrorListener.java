/*
 * Handles a failed withdraw request by printing the stack trace, hiding the progress dialog and
 * showing a short toast asking the user to check their connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.withdraw;

public class WithdrawErrorListener implements Response.ErrorListener {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError _error) {
        _error.printStackTrace();
        activity.progressDialog.hideProgress();
        Toast.makeText(this.activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
