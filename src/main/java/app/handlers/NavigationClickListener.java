/*
 * Click handler for the main screen's navigation controls, with the index given at construction
 * choosing the action. Most indexes start another activity. Indexes 1 and 3 open links built from
 * values in the "cuevasoft" preferences with ACTION_VIEW intents. Index 6 toggles the start drawer
 * of the activity's drawerLayout. Index 2 and any unknown index both open deposit_money.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                Context context = activity.getApplicationContext();
                String url = ApiUtils.BASE_URL;
                // An unset call number defaults to empty, which leaves a link ending in the bare
                // +91 prefix.
                String callNumber = context.getSharedPreferences("cuevasoft", 0).getString("call_number", "");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((callNumber.contains("+91") ? "http://wa.me/" : "http://wa.me/+91") + callNumber)));
                break;
            case 2:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 3:
                String baseUrl = ApiUtils.BASE_URL;
                // Defaults to "0" when no link is stored, which is still parsed and handed to
                // ACTION_VIEW; no app opens it, and the user is told so.
                String telegramLink = activity.getSharedPreferences("cuevasoft", 0).getString("telegram_group", "0");
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink)));
                } catch (android.content.ActivityNotFoundException e) {
                    android.widget.Toast.makeText(activity, "Group link not available", android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Unlike the other screens, funds and passbook are started without
                // FLAG_ACTIVITY_NEW_TASK, so they join the current task.
                activity.startActivity(new Intent(activity, funds.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, passbook.class));
                break;
            case 6:
                DrawerLayout drawerLayout = activity.drawerLayout;
                // The start drawer is opened if it is closed; otherwise all
                // drawers are closed.
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                    break;
                } else {
                    drawerLayout.closeDrawers();
                    break;
                }
            default:
                // Any index not listed above behaves like case 2.
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
