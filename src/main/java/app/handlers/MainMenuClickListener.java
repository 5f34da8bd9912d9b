/*
 * Routes clicks from MainActivity's menu by the index given at construction. Each index opens one
 * destination, either another screen or an external link, and returns. Cases 0, 3 and 6 and the
 * default also call setFlags on the intent, which replaces any flags it already had.
 */
package app.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.starline_timings;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        MainActivity t = activity;
        switch (i) {
            case 0: {
                Intent intent1 = new Intent(t, starline_timings.class);
                t.startActivity(intent1.putExtra("market", "Main Starline").setFlags(268435456));
                return;
            }

            case 1: {
                // Opens the link returned by ApiUtils.getWhatsappLink in whichever app handles a
                // VIEW intent for that URI.
                Uri uri = Uri.parse(ApiUtils.getWhatsappLink(t.getApplicationContext()));
                t.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }

            case 2: {
                t.startActivity(new Intent(t, SubmitIdea.class));
                return;
            }

            case 3: {
                t.startActivity(new Intent(t, earn.class).setFlags(268435456));
                return;
            }

            case 4: {
                t.startActivity(new Intent(t, chart_menu.class));
                return;
            }

            case 5: {
                // Looks up the package com.android.vending. If it is installed, the market scheme
                // prefix is used. Otherwise NameNotFoundException is printed and the https store
                // page prefix is used instead.
                String s;
                try {
                    t.getPackageManager().getPackageInfo("com.android.vending", 0);
                    s = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    s = "https://play.google.com/store/apps/details?id=";
                }
                t.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(androidx.fragment.app.t0_2.builderOf(s).append(t.getPackageName()).toString())));
                return;
            }

            case 6: {
                t.startActivity(new Intent(t, Wallet.class).setFlags(268435456));
                return;
            }

            // Any index above 6 lands here and opens WithdrawDetails.
            default: {
                t.startActivity(new Intent(t, WithdrawDetails.class).setFlags(268435456));
                return;
            }
        }
    }
}
