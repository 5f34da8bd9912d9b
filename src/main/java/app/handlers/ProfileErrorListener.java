/*
 * Handles a failed Volley request from the profile screen: it prints the stack trace, hides the
 * screen's loading dialog and shows a short connection-failure toast on that screen.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final profile profile;

    public ProfileErrorListener(profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResult) {
        errorResult.printStackTrace();
        profile profile = this.profile;
        profile.loadingDialog.hideProgress();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
