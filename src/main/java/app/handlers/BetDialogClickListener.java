/*
 * Handles a click on a dialog button, or in one branch a list row, by running one of nineteen
 * branches chosen by caseId, which is fixed at construction. Bet branches dismiss the dialog, join
 * the activity's number and amount lists into comma-separated strings, and pass them with its
 * session or type, game and market fields to BetPlacer.placeBet. Most other branches dismiss the
 * dialog and start LockScreen through that activity's lockLauncher. target and dialog are untyped,
 * so each caseId must be paired with objects of the classes its branch casts to, or the cast
 * throws ClassCastException.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;

import sports.point.app.R;

public final class BetDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 17, including negatives, falls to the
     * default single_bet branch.
     */
    public final int caseId;
    public final Object target;
    /**
     * Usually the AlertDialog to dismiss, but in case 12 it carries a
     * PassbookAdapter.PassbookViewHolder; each branch casts it without checking.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                AllinOne allinOne = (AllinOne) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                // The dialog is dismissed before the strings are built, so it is already closed
                // even if a join or placeBet throws.
                dialog.dismiss();
                // Example: numbers ["12", "45"] and amounts ["10", "20"] become "12,45" and
                // "10,20", paired by index, and an empty list joins to "". The numbers string is
                // stored back on the activity while the amounts string stays local.
                allinOne.numbersJoined = TextUtils.join(",", allinOne.numbers);
                String join = TextUtils.join(",", allinOne.amounts);

                // The final argument is empty here; only case 14 can pass a non-empty value.
                BetPlacer.placeBet(allinOne, allinOne.numbersJoined, join, allinOne.sessionsJoined, allinOne.gameType, allinOne.marketName, "");
                break;
            }
            case 1: {
                // Here target is the group's submit listener, not the activity, and the
                // BettingGroup is reached through its owner field.
                BettingGroup.SubmitClickListener submitListener = (BettingGroup.SubmitClickListener) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                BettingGroup bettingGroup = submitListener.owner;
                bettingGroup.numbers = TextUtils.join(",", bettingGroup.numberList);
                String join = TextUtils.join(",", bettingGroup.amountList);

                BetPlacer.placeBet(bettingGroup, bettingGroup.numbers, join, bettingGroup.types, bettingGroup.game, bettingGroup.market, "");
                break;
            }
            case 2: {
                CrossingJodi crossingJodi = (CrossingJodi) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                crossingJodi.numberString = TextUtils.join(",", crossingJodi.numbers);
                String join = TextUtils.join(",", crossingJodi.amounts);

                BetPlacer.placeBet(crossingJodi, crossingJodi.numberString, join, crossingJodi.typeString, crossingJodi.game, crossingJodi.market, "");
                break;
            }
            case 3: {
                DelhiGames delhiGames = (DelhiGames) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                // Cases 3 to 11, 13, 15 to 17 and the default follow this pattern: close the
                // dialog, then open LockScreen through that activity's own lockLauncher, leaving
                // the activity running.
                delhiGames.lockLauncher.launch(new Intent(delhiGames, LockScreen.class));
                break;
            }
            case 4: {
                FamilySangam familySangam = (FamilySangam) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                familySangam.lockLauncher.launch(new Intent(familySangam, LockScreen.class));
                break;
            }
            case 5: {
                GameSelection gameSelection = (GameSelection) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                gameSelection.lockLauncher.launch(new Intent(gameSelection, LockScreen.class));
                // Unlike the other lock branches, GameSelection also finishes itself right after
                // launching LockScreen, so it does not stay behind the lock screen.
                gameSelection.finish();
                break;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                mainActivity.lockLauncher.launch(new Intent(mainActivity, LockScreen.class));
                break;
            }
            case 7: {
                OddEven oddEven = (OddEven) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                oddEven.lockLauncher.launch(new Intent(oddEven, LockScreen.class));
                break;
            }
            case 8: {
                ResultHistory resultHistory = (ResultHistory) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                resultHistory.lockLauncher.launch(new Intent(resultHistory, LockScreen.class));
                break;
            }
            case 9: {
                Settings settings = (Settings) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                settings.lockLauncher.launch(new Intent(settings, LockScreen.class));
                break;
            }
            case 10: {
                SpMotor spMotor = (SpMotor) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                spMotor.lockLauncher.launch(new Intent(spMotor, LockScreen.class));
                break;
            }
            case 11: {
                Videos videos = (Videos) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                videos.lockLauncher.launch(new Intent(videos, LockScreen.class));
                break;
            }
            case 12: {
                // Toggles the expandable section and swaps the arrow icon
                PassbookAdapter passbookAdapter = (PassbookAdapter) target;
                // In this case the second constructor argument is the row's view holder, not a
                // dialog, and nothing is dismissed.
                PassbookAdapter.PassbookViewHolder passbookViewHolder = (PassbookAdapter.PassbookViewHolder) dialog;
                int visibility = passbookViewHolder.exView.getVisibility();
                Context context = passbookAdapter.context;
                // Only GONE counts as collapsed; a section that is VISIBLE or INVISIBLE is set to
                // GONE and gets the down arrow.
                if (visibility == View.GONE) {
                    passbookViewHolder.exView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.up).into(passbookViewHolder.expIcon);
                } else {
                    passbookViewHolder.exView.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.down).into(passbookViewHolder.expIcon);
                }
                break;
            }
            case 13: {
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                choicePanaSpdp.lockLauncher.launch(new Intent(choicePanaSpdp, LockScreen.class));
                break;
            }
            case 14: {
                group_jodi groupJodi = (group_jodi) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                // Both joined strings are stored on the activity here, unlike the other bet
                // branches in this class, which keep the amounts string local.
                groupJodi.numbersText = TextUtils.join(",", groupJodi.numbers);
                groupJodi.amountsText = TextUtils.join(",", groupJodi.amounts);

                // gameType stays empty unless the game name matches exactly, since equals is
                // case-sensitive: "Two Digit Panel" gives "cp", "Panel Group" gives "fp", and any
                // other name gives "". The two checks cannot both match.
                String gameType = "";
                if (groupJodi.game.equals("Two Digit Panel")) {
                    gameType = "cp";
                }
                if (groupJodi.game.equals("Panel Group")) {
                    gameType = "fp";
                }

                BetPlacer.placeBet(groupJodi, groupJodi.numbersText, groupJodi.amountsText, groupJodi.typesText, groupJodi.game, groupJodi.market, gameType);
                break;
            }
            case 15: {
                howot howot = (howot) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                howot.lockLauncher.launch(new Intent(howot, LockScreen.class));
                break;
            }
            case 16: {
                language language = (language) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                language.lockLauncher.launch(new Intent(language, LockScreen.class));
                break;
            }
            case 17: {
                rate rate = (rate) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                rate.lockLauncher.launch(new Intent(rate, LockScreen.class));
                break;
            }
            default: {
                // Reached for caseId 18 and for any other unlisted value, so a mismatched caseId
                // surfaces here as a ClassCastException unless the target is a single_bet.
                single_bet singleBet = (single_bet) target;
                AlertDialog dialog = (AlertDialog) this.dialog;
                dialog.dismiss();
                singleBet.lockLauncher.launch(new Intent(singleBet, LockScreen.class));
                break;
            }
        }
    }

    /**
     * Parameter order is target, caseId, dialog, unlike ConfirmDialogClickListener, which takes
     * the activity, then the dialog, then caseId.
     */
    public BetDialogClickListener(Object target, int caseId, Object dialog) {
        this.caseId = caseId;
        this.target = target;
        this.dialog = dialog;
    }
}
