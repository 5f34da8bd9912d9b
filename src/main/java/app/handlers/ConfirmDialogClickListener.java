/*
 * Dispatches a dialog button click, using caseId fixed at construction, to one of fifteen
 * branches, each tied to one activity class. Bet branches dismiss the dialog, join the activity's
 * number and amount lists with commas, and pass them with its type or session, game and market
 * fields to BetPlacer.placeBet. Lock branches dismiss it and start LockScreen through the
 * activity's lockLauncher. One branch finishes MainActivity together with the activities below it.
 * The target is cast to the class its branch expects, so caseId and activity must be paired.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    /**
     * Values 0 to 13 pick a branch; any other value runs the default single_panna_bulk branch.
     */
    public final int caseId;

    /**
     * Arguments arrive as activity, dialog, caseId, which is a different order from
     * BetDialogClickListener's constructor.
     */
    public ConfirmDialogClickListener(AppCompatActivity activityRef, AlertDialog alertDialog, int caseId) {
        this.caseId = caseId;
        this.target = activityRef;
        this.dialog = alertDialog;
    }

    public final AppCompatActivity target;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                // Lock branches 0, 3, 5, 6, 8, 9, 11 and 12 close the dialog and open LockScreen
                // through the activity's own lockLauncher, and the activity stays open.
                delhiJodiMarkets.lockLauncher.launch(new Intent(delhiJodiMarkets, LockScreen.class));
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                dialog.dismiss();
                // finishAffinity runs after the dismiss and finishes this activity plus the
                // activities below it in the same task that share its affinity.
                mainActivity.finishAffinity();
                break;
            }
            case 2: {
                OddEven oddEven = (OddEven) target;
                dialog.dismiss();
                // Example: numbers ["1", "3"] and amounts ["5", "5"] become "1,3" and "5,5"; the
                // joined numbers are also stored on the activity before the call.
                oddEven.numbersText = TextUtils.join(",", oddEven.numbers);
                String join = TextUtils.join(",", oddEven.amounts);

                BetPlacer.placeBet(oddEven, oddEven.numbersText, join, oddEven.typesText, oddEven.game, oddEven.market, "");
                break;
            }
            case 3: {
                SpDpTp spDpTp = (SpDpTp) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                spDpTp.lockLauncher.launch(new Intent(spDpTp, LockScreen.class));
                break;
            }
            case 4: {
                SpMotor spMotor = (SpMotor) target;
                dialog.dismiss();
                // The same joined string is stored on the activity and passed on, so numbersCsv
                // always matches what placeBet received.
                String join = TextUtils.join(",", spMotor.numbers);
                spMotor.numbersCsv = join;
                String join2 = TextUtils.join(",", spMotor.amounts);
                BetPlacer.placeBet(spMotor, join, join2, spMotor.typesCsv, spMotor.game, spMotor.marketName, "");

                break;
            }
            case 5: {
                bazar bazar = (bazar) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                bazar.lockLauncher.launch(new Intent(bazar, LockScreen.class));
                break;
            }
            case 6: {
                chart_menu chartMenu = (chart_menu) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                chartMenu.lockLauncher.launch(new Intent(chartMenu, LockScreen.class));
                break;
            }
            case 7: {
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) target;
                dialog.dismiss();
                choicePanaSpdp.numbersCsv = TextUtils.join(",", choicePanaSpdp.numbers);
                String join = TextUtils.join(",", choicePanaSpdp.amounts);

                BetPlacer.placeBet(choicePanaSpdp, choicePanaSpdp.numbersCsv, join, choicePanaSpdp.typesCsv, choicePanaSpdp.game, choicePanaSpdp.marketName, "");
                break;
            }
            case 8: {
                fullsangam fullsangam = (fullsangam) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                fullsangam.lockLauncher.launch(new Intent(fullsangam, LockScreen.class));
                break;
            }
            case 9: {
                halfsangam halfsangam = (halfsangam) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                halfsangam.lockLauncher.launch(new Intent(halfsangam, LockScreen.class));
                break;
            }
            case 10: {
                jodi_bulk jodiBulk = (jodi_bulk) target;
                dialog.dismiss();
                String join = TextUtils.join(",", jodiBulk.numbers);
                jodiBulk.numbersJoined = join;
                String join2 = TextUtils.join(",", jodiBulk.amounts);
                // Bet branches 2, 4, 7, 10, 13 and the default all pass an empty final argument.
                // The other fields differ by activity: jodi_bulk and single_bet pass sessions and
                // gameType, while the others pass types and game.
                BetPlacer.placeBet(jodiBulk, join, join2, jodiBulk.sessionsJoined, jodiBulk.gameType, jodiBulk.marketName, "");

                break;
            }
            case 11: {
                my_bids myBids = (my_bids) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                myBids.lockLauncher.launch(new Intent(myBids, LockScreen.class));
                break;
            }
            case 12: {
                played played = (played) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                played.lockLauncher.launch(new Intent(played, LockScreen.class));
                break;
            }
            case 13: {
                single_bet singleBet = (single_bet) target;
                dialog.dismiss();
                String join = TextUtils.join(",", singleBet.numbers);
                singleBet.numbersJoined = join;
                String join2 = TextUtils.join(",", singleBet.amounts);
                BetPlacer.placeBet(singleBet, join, join2, singleBet.sessionsJoined, singleBet.gameType, singleBet.marketName, "");

                break;
            }
            default: {
                // Reached for caseId 14 and any other value outside 0 to 13; a target that is not
                // a single_panna_bulk throws ClassCastException here.
                single_panna_bulk singlePannaBulk = (single_panna_bulk) target;
                dialog.dismiss();
                String join = TextUtils.join(",", singlePannaBulk.numbers);
                singlePannaBulk.numbersText = join;
                String join2 = TextUtils.join(",", singlePannaBulk.amounts);
                BetPlacer.placeBet(singlePannaBulk, join, join2, singlePannaBulk.typesText, singlePannaBulk.game, singlePannaBulk.marketName, "");

                break;
            }
        }
    }
}
