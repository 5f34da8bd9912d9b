package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

/**
 * Handles a failed request for the profile screen. It prints the stack trace, hides the loading
 * dialog so the screen is usable again, and shows a short toast asking the user to check the
 * connection.
 */
public final class PasswordErrorListener implements Response.ErrorListener {
    public final profile activity;

    public PasswordErrorListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.activity.loadingDialog.hideProgress();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
