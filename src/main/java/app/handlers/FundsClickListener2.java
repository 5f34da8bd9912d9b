/*
 * One click handler for the funds screen, chosen by action. 0 opens WithdrawRequests with type
 * "withdraw" in a new task, 1 acts as back, and any other value opens the link from
 * ApiUtils.getWhatsappLink with a VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.funds;

public final class FundsClickListener2 implements View.OnClickListener {
    public final int action;
    public final funds funds;

    public FundsClickListener2(funds funds, int action) {
        this.action = action;
        this.funds = funds;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                funds act = funds;
                act.startActivity(new Intent(act, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                funds.onBackPressed();
                break;
            default:
                // If no installed app handles this link, startActivity throws
                // ActivityNotFoundException.
                Uri parse = Uri.parse(ApiUtils.getWhatsappLink(funds.getApplicationContext()));
                funds.startActivity(new Intent("android.intent.action.VIEW", parse));
                break;
        }

    }
}
