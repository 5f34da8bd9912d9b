/*
 * Handles two buttons on the lock screen reset activity: action 0 acts like the back button, and
 * any other action opens an external link in whatever app handles ACTION_VIEW for it.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;

public final class LockScreenClickListener implements View.OnClickListener {
    public final LockScreenReset activity;
    public final int action;

    public LockScreenClickListener(LockScreenReset activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // The link text comes from ApiUtils through the application context and is parsed
                // into a Uri at click time.
                Uri link = Uri.parse(ApiUtils.getWhatsappLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, link));
                break;
        }
    }
}
