/*
 * Click handler for the withdraw screen. The position given at construction chooses between
 * leaving for MainActivity and opening an external link through a plain ACTION_VIEW intent, as the
 * switch below spells out.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.withdraw;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int position;
    public final withdraw withdrawActivity;

    public WithdrawClickListener(withdraw activity, int position) {
        this.position = position;
        this.withdrawActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 returns to the main screen, any other value opens the link from ApiUtils
        switch (position) {
            case 0:
                withdrawActivity.startActivity(new Intent(withdrawActivity.getApplicationContext(), MainActivity.class));
                // Finishing after the start keeps the withdraw screen off the back stack, so Back
                // does not return to it.
                withdrawActivity.finish();
                break;
            default:
                Uri uri = Uri.parse(ApiUtils.getWhatsappLink(withdrawActivity.getApplicationContext()));
                withdrawActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
