/*
 * A single click-listener class serves several MainActivity menu items, chosen by menuId at
 * construction. Most ids open another screen. Id 1 toggles the result switch, id 3 opens the
 * WhatsApp link in a viewer, and id 6 logs out. Any id not listed opens howot.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.withdraw;

public final class MenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final int menuId;

    @Override
    public void onClick(View it) {
        switch (menuId) {
            case 0:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                Intent intent = new Intent(activity, withdraw.class).setFlags(268435456);
                activity.startActivity(intent);
                break;
            case 1:
                SwitchCompat toggle = activity.resultSwitch;
                // Flipping the switch triggers whatever change listener the switch has, so the
                // effect of this menu item happens there.
                toggle.setChecked(!toggle.isChecked());
                break;
            case 2:
                intent = new Intent(activity, Wallet.class).setFlags(268435456);
                activity.startActivity(intent);
                break;
            case 3:
                String whatsappLink = ApiUtils.getWhatsappLink(activity.getApplicationContext());
                Uri whatsapp = Uri.parse(whatsappLink);
                // ACTION_VIEW lets the system choose the app that opens the link; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, whatsapp));

                break;
            case 4:
                activity.startActivity(new Intent(activity, LockScreenReset.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, funds.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, rate.class).setFlags(268435456));
                break;

            // Placing default before case 6 does not change dispatch: id 6 still reaches its own
            // case. Only ids outside 0 to 7 land here.
            default:
                activity.startActivity(new Intent(activity, howot.class).setFlags(268435456));
                break;
            case 6:
                // Clearing every preference wipes the stored session and settings. Resetting
                // locked keeps the next screen from raising the session dialog.
                activity.preferences.edit().clear().apply();
                LockApplication.locked = Boolean.FALSE;
                Intent i3 = new Intent(activity.getApplicationContext(), splash.class);
                i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces the flags added just above, so only NEW_TASK takes effect.
                // finish then removes MainActivity from the back stack.
                i3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i3);
                activity.finish();
                break;

        }
    }

    public MenuClickListener(MainActivity activity, int menuId) {
        this.menuId = menuId;

        this.activity = activity;
    }
}
