package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

/**
 * Network error handler for the profile screen.
 */
public final class ProfileErrorListener2 implements x3.o.a_2 {
    public final profile activity;

    public ProfileErrorListener2(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void e(x3.s_2 error) {
        // Closes the progress dialog so the screen does not stay blocked, then shows a generic
        // connectivity message.
        error.printStackTrace();
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
