/*
 * One click listener serves several MainActivity controls and picks its action from the integer
 * given at construction. Most actions open another screen. One toggles dark mode, one starts a
 * data refresh with the swipe indicator showing, and one opens a web page in the viewer Android
 * picks. Any action number without its own case opens the howot screen.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.withdraw;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Action codes are: 0 withdraw, 1 dark-mode toggle, 2 deposit, 3 refresh, 4 language, 5 and 7
     * my_bids, 6 external link; any other value opens howot.
     */
    public final int action;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is also used in case 2, case 7
                // and the default.
                mainActivity.startActivity(new Intent(mainActivity, withdraw.class).setFlags(268435456));
                return;
            case 1:
                String baseUrl = ApiUtils.BASE_URL;
                SharedPreferences.Editor edit;
                // Toggle dark mode and remember the choice
                if (mainActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    mainActivity.darkModeSwitch.setChecked(false);
                    edit = mainActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("dark_mode", "0");
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    mainActivity.darkModeSwitch.setChecked(true);
                    edit = mainActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("dark_mode", "1");
                }
                edit.apply();
                // recreate rebuilds the activity under the new night mode; the stored choice is
                // applied before it.
                mainActivity.recreate();
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, deposit_money.class).setFlags(268435456));
                return;
            case 3:
                // The indicator is turned on before refreshData, so the user sees progress at
                // once.
                mainActivity.swipeRefresh.setRefreshing(true);
                mainActivity.refreshData();
                return;
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, language.class));
                return;
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, my_bids.class));
                return;
            case 6:
                // The link is stored on the activity before it is parsed into the VIEW intent.
                mainActivity.link = "https://test/";
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(mainActivity.link));
                mainActivity.startActivity(intent);
                return;
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, my_bids.class).setFlags(268435456));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, howot.class).setFlags(268435456));
                return;
        }
    }
}
