/*
 * Click handler for the withdraw-details screen. Index 0 finishes the activity, so the user
 * returns to the screen beneath it. Any other index opens the link from ApiUtils.getWhatsappLink,
 * built from the application context, through an ACTION_VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final WithdrawDetails activity;

    public WithdrawDetailsClickListener(WithdrawDetails activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUtils.getWhatsappLink(activity.getApplicationContext()))));
                break;
        }
    }
}
