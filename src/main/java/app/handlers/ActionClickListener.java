/*
 * Routes a click to one of thirteen actions chosen by an integer id. Ten of those branches do the
 * same thing: they dismiss the AlertDialog in extra, then open LockScreen through the host's
 * lockScreenLauncher, and case 2 also finishes GameHistory. Case 5 expands or collapses a passbook
 * row. Case 4 submits a bet built from RedBracket's numbers and amounts. Case 7 logs out. Each
 * case casts host and extra to its own types, so a mismatched pair throws ClassCastException on
 * the click, not when the listener is built.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.splash;

import sports.point.app.R;

// Shared click listener; actionId selects which screen's action runs,
// host is the owning screen or adapter and extra is the dialog or view holder.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Ids 0 to 11 have their own cases; any other value, including negatives or 12 and above,
     * takes the default single_panna_bulk branch.
     */
    public final int actionId;
    /**
     * Its runtime type must match the case chosen by actionId: an activity for most ids,
     * PassbookAdapter for 5, and any Context for 7.
     */
    public final Object host;

    /**
     * An AlertDialog for every action except 5, where it is the PassbookAdapter view holder.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pair host, actionId and extra consistently, because
     * nothing is checked until onClick casts them.
     */
    public ActionClickListener(Object host, int actionId, Object extra) {
        this.actionId = actionId;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // Each case declares a local host of its concrete type, which shadows the field inside
        // that block.
        switch (actionId) {
            case 0: {
                AllinOne host = (AllinOne) this.host;
                Dialog d = (AlertDialog) extra;
                // The prompt is closed first, then LockScreen is started through the host's
                // activity-result launcher, so the host gets the outcome through whatever callback
                // registered that launcher.
                d.dismiss();
                Intent intentq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intentq);
                break;
            }
            case 6: {
                bank_history host = (bank_history) this.host;
                Dialog dialog = (AlertDialog) extra;
                dialog.dismiss();
                Intent intent_user_bank = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intent_user_bank);
                break;
            }
            case 11: {
                profile host = (profile) this.host;
                Dialog dialog_build = (AlertDialog) extra;
                dialog_build.dismiss();
                Intent intent_user_bank = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intent_user_bank);
                break;
            }
            case 8: {
                group_jodi host = (group_jodi) this.host;
                Dialog dd = (AlertDialog) extra;
                dd.dismiss();
                Intent intenq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intenq);
                break;
            }
            case 2: {
                GameHistory host = (GameHistory) this.host;
                Dialog dd = (AlertDialog) extra;
                dd.dismiss();
                Intent intentq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intentq);
                // Only this lock-screen case also finishes the host, removing GameHistory from the
                // back stack once LockScreen is on top.
                host.finish();
                break;
            }
            case 5: {
                PassbookAdapter host = (PassbookAdapter) this.host;
                PassbookAdapter.PassbookViewHolder holder = (PassbookAdapter.PassbookViewHolder) extra;
                // Expand or collapse the details and swap the arrow icon
                int visibility = holder.exView.getVisibility();
                Context context = host.context;
                View details = holder.exView;
                RequestManager requestManager;
                int arrow;
                // Only GONE counts as collapsed, so it becomes VISIBLE with the up arrow; a
                // VISIBLE or INVISIBLE row becomes GONE with the down arrow.
                if (visibility == View.GONE) {
                    details.setVisibility(View.VISIBLE);
                    requestManager = Glide.with(context);
                    arrow = R.drawable.up;
                } else {
                    details.setVisibility(View.GONE);
                    requestManager = Glide.with(context);
                    arrow = R.drawable.down;
                }
                // Glide loads the chosen drawable resource into the arrow, using a request manager
                // tied to the adapter's context.
                requestManager.load(arrow).into(holder.expIcon);
                break;
            }
            case 4: {
                RedBracket host = (RedBracket) this.host;
                Dialog dialog_build = (AlertDialog) extra;
                dialog_build.dismiss();
                // The joined string is also written back to host.numbersText, so later reads on
                // RedBracket see it; for example, numbers [12, 45] and amounts [10, 20] give
                // "12,45" and "10,20".
                host.numbersText = TextUtils.join(",", host.numbers);
                String sessionsList = TextUtils.join(",", host.amounts);
                String openBet = host.numbersText;
                String typeName = host.typeName;
                // The joined amounts go as the amount, the game as timing; types and special game go as empty strings.
                String closeBet = "";
                String marketId = host.market;
                String gameName = "";
                // The arguments go in this order: host, joined numbers, joined amounts, empty
                // string, typeName, market, empty string.
                BetPlacer.placeBet(host, openBet, sessionsList, closeBet, typeName, marketId, gameName);
                break;
            }
            case 1: {
                CrossingJodi host = (CrossingJodi) this.host;
                Dialog dialog_build = (AlertDialog) extra;
                dialog_build.dismiss();
                Intent intentq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intentq);
                break;
            }
            case 9: {
                jodi_bulk host = (jodi_bulk) this.host;
                Dialog dialog_build = (AlertDialog) extra;
                dialog_build.dismiss();
                Intent intentq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intentq);
                break;
            }
            case 10: {
                notice host = (notice) this.host;
                Dialog dialog = (AlertDialog) extra;
                dialog.dismiss();
                Intent intenq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intenq);
                break;
            }
            case 3: {
                Notifications host = (Notifications) this.host;
                Dialog dialog = (AlertDialog) extra;
                dialog.dismiss();
                Intent intentq = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intentq);
                break;
            }
            case 7: {
                // Log out: clear stored preferences and restart from the splash screen
                Dialog alertDialog = (AlertDialog) extra;
                // Only a Context is needed here, which is what the two-argument constructor stores
                // as host.
                Context host = (Context) this.host;
                alertDialog.dismiss();
                // This is the same preferences file that holds the "session" read by
                // ManualDepositSubmitRequest and the "setting_hash" read by SplashSettingsRequest,
                // so clearing it removes both.
                SharedPreferences preferences = host.getSharedPreferences(
                        "cuevasoft",
                        Context.MODE_PRIVATE
                );
                // apply() clears the in-memory copy at once and writes to disk in the background,
                // so splash already sees an empty store.
                preferences.edit().clear().apply();
                Intent intent = new Intent(host, splash.class);
                // The signed-in screens are cleared, so Back can't return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                host.startActivity(intent);
                break;
            }
            default: {
                // Reached for every id without its own case, so an unexpected id ends in a
                // ClassCastException unless host really is a single_panna_bulk.
                single_panna_bulk host = (single_panna_bulk) this.host;
                Dialog dialog = (AlertDialog) extra;
                dialog.dismiss();
                Intent intent = new Intent(host, LockScreen.class);
                host.lockScreenLauncher.launch(intent);
                break;
            }
        }
    }

    /**
     * Logout shortcut: it fixes actionId to 7 and accepts any Context, so it works from any
     * screen.
     */
    public ActionClickListener(AlertDialog dialog, Context context) {
        this.actionId = 7;
        this.extra = dialog;
        this.host = context;
    }
}
