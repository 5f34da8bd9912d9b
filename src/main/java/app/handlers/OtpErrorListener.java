package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.OTPVerification;

/**
 * On a failed OTP check, hides the progress dialog and shows a connectivity toast.
 */
public final class OtpErrorListener implements Response.ErrorListener {
    public final OTPVerification verification;

    public OtpErrorListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Closed first so the screen is usable again; every error, server replies included, gets
        // the same connectivity toast.
        verification.progress.hideProgress();
        Toast.makeText(verification, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
