/*
 * Shared click handler whose action code picks both the screen it serves and the types of target
 * and argument, which each branch casts before use. One group of branches dismisses a dialog and
 * launches the owning activity's lockScreenLauncher with a LockScreen intent. Other branches
 * report a bet-history row position to the adapter's PositionCallback or start an Intent stored in
 * a LaunchRequest. Three branches dismiss a dialog, join the owner's number and amount lists with
 * commas, and pass them to BetPlacer.placeBet. A mismatch between action and the objects supplied
 * throws ClassCastException at the cast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which screen's button this listener serves
    public final int action;
    /**
     * Its runtime type depends on action, for example a BetHistoryAdapter for 0 or a Wallet for 4.
     */
    public final Object target;
    /**
     * Holds the dialog for most actions, but the view holder for 0 and a LaunchRequest for 2.
     */
    public final Object argument;

    public DialogClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                BetHistoryAdapter adapter = (BetHistoryAdapter) target;
                RecyclerView.ViewHolder viewHolder = (BetHistoryAdapter.BetViewHolder) argument;
                PositionCallback listener = adapter.listener;
                // A missing callback means the tap is ignored. Note that getBindingAdapterPosition
                // returns RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
                if (listener != null) {
                    listener.onPositionSelected(viewHolder.getBindingAdapterPosition());
                }
                return;
            }
            case 1: {
                DepositHistory history = (DepositHistory) target;
                Dialog dialog = (AlertDialog) argument;
                // The dialog is dismissed before the launch so it does not stay on screen behind
                // LockScreen. Its result returns through the activity's registered launcher.
                dialog.dismiss();
                Intent intent = new Intent(history, LockScreen.class);
                history.lockScreenLauncher.launch(intent);
                return;
            }
            case 2: {
                ImageListAdapter adapter = (ImageListAdapter) target;
                LaunchRequest entry = (LaunchRequest) argument;
                Intent intent = entry.intent;
                // The adapter's context starts the activity, so the intent must suit that context.
                adapter.context.startActivity(intent);
                return;
            }
            case 3: {
                SpDpTp.SubmitClickListener listener = (SpDpTp.SubmitClickListener) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                SpDpTp spDpTp = listener.owner;
                // The joined numbers are stored on the activity, but the joined amounts stay local
                // to this call. For example, numbers [12, 34] and amounts [10, 20] give "12,34"
                // and "10,20".
                spDpTp.numbersText = TextUtils.join(",", spDpTp.numbers);
                String amountsText = TextUtils.join(",", spDpTp.amounts);
                // This call passes game, betType, market and "yes" after the two joined strings.
                BetPlacer.placeBet(spDpTp, spDpTp.numbersText, amountsText, spDpTp.game, spDpTp.betType, spDpTp.market, "yes");
                return;
            }
            case 4: {
                Wallet wallet = (Wallet) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(wallet, LockScreen.class);
                wallet.lockScreenLauncher.launch(intent);
                return;
            }
            case 5: {
                WithdrawDetails details = (WithdrawDetails) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(details, LockScreen.class);
                details.lockScreenLauncher.launch(intent);
                return;
            }
            case 6: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(digitBasedJodi, LockScreen.class);
                digitBasedJodi.lockScreenLauncher.launch(intent);
                return;
            }
            case 7: {
                fullsangam.SubmitClickListener listener = (fullsangam.SubmitClickListener) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                fullsangam fullsangam1 = listener.owner;
                fullsangam1.numbersText = TextUtils.join(",", fullsangam1.numbers);
                String amountsText = TextUtils.join(",", fullsangam1.amounts);
                // Unlike action 3, an empty string comes before game and the last argument is
                // empty. The same layout is used for the half sangam branch.
                BetPlacer.placeBet(fullsangam1, fullsangam1.numbersText, amountsText, "", fullsangam1.game, fullsangam1.market, "");
                return;
            }
            case 8: {
                halfsangam.SubmitClickListener listener = (halfsangam.SubmitClickListener) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                halfsangam halfsangam1 = listener.owner;
                halfsangam1.numbersText = TextUtils.join(",", halfsangam1.numbers);
                String amountsText = TextUtils.join(",", halfsangam1.amounts);
                BetPlacer.placeBet(halfsangam1, halfsangam1.numbersText, amountsText, "", halfsangam1.game, halfsangam1.market, "");
                return;
            }
            case 9: {
                ledger ledger1 = (ledger) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(ledger1, LockScreen.class);
                ledger1.lockScreenLauncher.launch(intent);
                return;
            }
            case 10: {
                passbook passbook1 = (passbook) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(passbook1, LockScreen.class);
                passbook1.lockScreenLauncher.launch(intent);
                return;
            }
            case 11: {
                starline_games starlineGames = (starline_games) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(starlineGames, LockScreen.class);
                starlineGames.lockScreenLauncher.launch(intent);
                return;
            }
            case 12: {
                starline_markets starlineMarkets = (starline_markets) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(starlineMarkets, LockScreen.class);
                starlineMarkets.lockScreenLauncher.launch(intent);
                return;
            }
            case 13: {
                thankyou thankyou1 = (thankyou) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(thankyou1, LockScreen.class);
                thankyou1.lockScreenLauncher.launch(intent);
                return;
            }
            // Any action above 13, as well as any unlisted value, lands here and is treated as the
            // withdraw screen.
            default: {
                withdraw withdraw1 = (withdraw) target;
                Dialog dialog = (AlertDialog) argument;
                dialog.dismiss();
                Intent intent = new Intent(withdraw1, LockScreen.class);
                withdraw1.lockScreenLauncher.launch(intent);
                return;
            }
        }
    }
}
