package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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

import base.ActivityRef;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final int caseId;

    public ConfirmDialogClickListener(ActivityRef activityRef, AlertDialog alertDialog, int caseId) {
        this.caseId = caseId;
        this.target = activityRef;
        this.dialog = alertDialog;
    }

    public final ActivityRef target;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                AlertDialog alertDialog = dialog;
                alertDialog.dismiss();
                delhiJodiMarkets.lockLauncher.launch(new Intent(delhiJodiMarkets, LockScreen.class));
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                dialog.dismiss();
                mainActivity.finishAffinity();
                break;
            }
            case 2: {
                OddEven oddEven = (OddEven) target;
                dialog.dismiss();
                oddEven.numbers = TextUtils.join(",", oddEven.numberList);
                String join = TextUtils.join(",", oddEven.amountList);

                BetPlacer.placeBet(oddEven, oddEven.numbers, join, oddEven.total, oddEven.game, oddEven.market, "");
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
                String join = TextUtils.join(",", spMotor.numberList);
                spMotor.numbers = join;
                String join2 = TextUtils.join(",", spMotor.amountList);
                BetPlacer.placeBet(spMotor, join, join2, spMotor.total, spMotor.game, spMotor.market, "");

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
                choicePanaSpdp.numbers = TextUtils.join(",", choicePanaSpdp.numberList);
                String join = TextUtils.join(",", choicePanaSpdp.amountList);

                BetPlacer.placeBet(choicePanaSpdp, choicePanaSpdp.numbers, join, choicePanaSpdp.total, choicePanaSpdp.game, choicePanaSpdp.market, "");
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
                String join = TextUtils.join(",", jodiBulk.numberList);
                jodiBulk.numbers = join;
                String join2 = TextUtils.join(",", jodiBulk.amountList);
                BetPlacer.placeBet(jodiBulk, join, join2, jodiBulk.total, jodiBulk.game, jodiBulk.market, "");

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
                String join = TextUtils.join(",", singleBet.numberList);
                singleBet.numbers = join;
                String join2 = TextUtils.join(",", singleBet.amountList);
                BetPlacer.placeBet(singleBet, join, join2, singleBet.total, singleBet.game, singleBet.market, "");

                break;
            }
            default: {
                single_panna_bulk singlePannaBulk = (single_panna_bulk) target;
                dialog.dismiss();
                String join = TextUtils.join(",", singlePannaBulk.numberList);
                singlePannaBulk.numbers = join;
                String join2 = TextUtils.join(",", singlePannaBulk.amountList);
                BetPlacer.placeBet(singlePannaBulk, join, join2, singlePannaBulk.total, singlePannaBulk.game, singlePannaBulk.market, "");

                break;
            }
        }
    }
}
