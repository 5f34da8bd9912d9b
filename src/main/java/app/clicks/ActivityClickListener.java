/*
 * Runs one of 21 fixed screen actions, or a fallback, when a view is clicked. The action is picked
 * by the actionId given at construction, and target is cast to the screen class that action needs.
 * Most actions restyle the open and close buttons, reset bet lists, open dialogs or start another
 * activity. All state is read from or written to fields of the target; the listener itself holds
 * nothing but the two constructor values.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;

import media.ResultRequest;
import media.TrackParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.handlers.BetHistoryAdapter;
import app.handlers.BetConfirmAdapter;
import app.handlers.ChatSendClickListener;
import app.handlers.DialogActionListener;
import app.handlers.DialogCloseListener;
import app.handlers.DialogDismissListener;
import app.handlers.ApiUtils;
import app.handlers.DismissDialogListener;

import sports.point.app.R;

/**
 * Click listener shared by several screens; actionId selects which screen action runs on the target.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the switch branch; ids 0 to 20 have their own case, and
     * any other value falls through to the withdraw branch.
     */
    public final int actionId;
    /**
     * Kept as Object so one class can serve many screens; each case casts it, so pairing an id
     * with the wrong screen type throws ClassCastException on the first click.
     */
    public final Object target;
        @Override
        public final void onClick(View view) {
            // Each case is self-contained and ends with break, so exactly one action runs per
            // click.
            switch (actionId) {
                      case 0:
            androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2) target).this$0$;
            ResultRequest player = controlView.x0;
            // Both the null check and the command check must pass before anything is read or
            // changed; otherwise the click does nothing and the dialog stays open.
            if (player != null && player.isCommandAvailable(29)) {
                TrackParams trackParams = controlView.x0.getTrackParams();
                player = controlView.x0;
                // Rebuilds the parameters from the current ones, removing overrides of type 1 and
                // enabling that type again, so the player returns to its own choice for that type.
                player.setTrackParams(trackParams.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
                // Slot 1 of the label array gets the auto-selection text so the settings row shows
                // the new state before the dialog is closed.
                controlView.v.u[1] = autoLabel;
                controlView.A.dismiss();
            }
        
                break;
                      case 1:
            AllinOne allinOne = (AllinOne) target;
            // Session 0 pairs with highlighting the open button; case 14 uses session 1 with the
            // close button highlighted instead.
            allinOne.session = 0;
            allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
            allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
            allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
            allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
            // A null openStatus would throw here. When it is exactly "1" the entered bets are kept
            // and only the buttons change.
            if (!allinOne.openStatus.equals("1")) {
                ArrayList<String> allinNumbers = allinOne.numbers;
                allinNumbers.clear();
                ArrayList<String> allinAmounts = allinOne.amounts;
                allinAmounts.clear();
                ArrayList<String> allinTypes = allinOne.sessionTypes;
                allinTypes.clear();
                // A fresh adapter over the same, now empty, lists is attached so the grid shows no
                // leftover bets; the same reset appears in cases 15 and 18.
                BetHistoryAdapter allinAdapter = new BetHistoryAdapter(allinNumbers, allinAmounts, allinTypes, allinOne);
                t0_2.useGrid(1, allinOne.betRecycler);
                allinOne.betRecycler.setAdapter(allinAdapter);
                allinAdapter.notifyDataSetChanged();
            }
        
        
                break;
                      case 2:
            ChatList chatList = (ChatList) target;
            AlertDialog.Builder chatBuilder = new AlertDialog.Builder(chatList);
            View chatView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
            chatBuilder.setView(chatView);
            chatBuilder.setCancelable(true);
            AlertDialog chatDialog = chatBuilder.create();
            EditText message = (EditText) chatView.findViewById(R.id.message);
            TextView cancel = (TextView) chatView.findViewById(R.id.cancel);
            ((TextView) chatView.findViewById(R.id.submit)).setOnClickListener(new ChatSendClickListener(chatList, chatDialog, message));
            cancel.setOnClickListener(new DismissDialogListener(chatDialog, 2));
            // The window background is made transparent so only the inflated layout's own shape
            // and corners show.
            chatDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            chatDialog.show();
        
        
                break;
                      case 3:
            CrossingJodi crossingJodi = (CrossingJodi) target;
            // Only the button styles change here; unlike cases 1, 15 and 18, no session value is
            // set and no list is touched.
            crossingJodi.openButton.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
            crossingJodi.openButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
            crossingJodi.closeButton.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
            crossingJodi.closeButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
        
                break;
                      case 4:
            DelhiGames delhiGames = (DelhiGames) target;
            ArrayList<String> selectedNumbers = delhiGames.numberList;
            // The list is cleared and refilled before it is put in the Intent, so repeated clicks
            // do not pile up entries.
            selectedNumbers.clear();
            delhiGames.refreshSelection();
            // The target screen receives the market, the fixed game "jodi", the refreshed number
            // list and open_av "1".
            delhiGames.startActivity(new Intent(delhiGames, digit_based_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", selectedNumbers).setFlags(268435456).putExtra("open_av", "1"));
        
                break;
                      case 5:
            LockScreenReset lockScreenReset = (LockScreenReset) target;
            // The next screen is started before finish() so the current one leaves the back stack
            // and back does not return to it.
            lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), funds.class));
            lockScreenReset.finish();
        
                break;
                      case 6:
            Notifications notifications = (Notifications) target;
            notifications.finish();
        
                break;
                      case 7:
            PermissionScreen permissionScreen = (PermissionScreen) target;
            try {
                // The notification permission only exists as a runtime permission from API 33, so
                // older devices skip the request; the result comes back to the screen with request
                // code 1.
                if (Build.VERSION.SDK_INT > 32) {
                    ActivityCompat.requestPermissions(permissionScreen, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        
        
                break;
                      case 8:
            RedBracket redBracket = (RedBracket) target;
            redBracket.openButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
            redBracket.openButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
            redBracket.closeButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
            redBracket.closeButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
        
                break;
                      case 9:
            Settings settings = (Settings) target;
            // Opens the link from ApiUtils with a VIEW intent, letting the system choose an app
            // that can handle it; case 17 does the same from the rate screen.
            settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUtils.getAppLink(settings.getApplicationContext()))));
        
                break;
                      case 10:
            Wallet wallet = (Wallet) target;
            // Unlike cases 5 and 11, the wallet screen is not finished, so back returns to it.
            wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(268435456));
        
                break;
                      case 11:
            WithdrawDetails withdrawDetails = (WithdrawDetails) target;
            withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), passbook.class));
            withdrawDetails.finish();
        
                break;
                      case 12:
            digit_based_jodi digit_based_jodi = (digit_based_jodi) target;
            ArrayList<String> jodiNumbers = digit_based_jodi.numbers;
            // With no numbers entered the click does nothing, with no dialog and no error.
            if (jodiNumbers.size() > 0) {
                // The balance check decides the branch: enough balance opens the confirmation
                // dialog, otherwise the error dialog is shown.
                if (ApiUtils.hasSufficientBalance(digit_based_jodi, digit_based_jodi.totalAmount)) {
                    digit_based_jodi.numbersText = "";
                    digit_based_jodi.typesText = "";
                    // Numbers and types are stored as comma-joined text on the screen, for example
                    // ["12","34"] becomes "12,34", for the submit step to use.
                    digit_based_jodi.numbersText = TextUtils.join(",", jodiNumbers);
                    ArrayList<String> jodiAmounts = digit_based_jodi.amounts;
                    TextUtils.join(",", jodiAmounts);
                    ArrayList<String> jodiTypes = digit_based_jodi.types;
                    digit_based_jodi.typesText = TextUtils.join(",", jodiTypes);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(digit_based_jodi);
                    View confirmView = LayoutInflater.from(digit_based_jodi).inflate(R.layout.bet_confirm, null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    AlertDialog confirmDialog = confirmBuilder.create();
                    TextView titleView = (TextView) confirmView.findViewById(R.id.title);
                    RecyclerView betsView = (RecyclerView) confirmView.findViewById(R.id.recycler);
                    TextView totalBidView = (TextView) confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountView = (TextView) confirmView.findViewById(R.id.total_amount);
                    TextView confirmCancel = (TextView) confirmView.findViewById(R.id.cancel);
                    TextView confirmSubmit = (TextView) confirmView.findViewById(R.id.submit);
                    TextView beforeDeductionView = (TextView) confirmView.findViewById(R.id.before_deduction);
                    TextView afterDeductionView = (TextView) confirmView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    String dateText = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    // The title is the market followed by " - " and today's date formatted as day,
                    // short month name and year in the device locale.
                    titleView.setText(digit_based_jodi.market + " - " + dateText);
                    // Total bids is the count of numbers, so three entries show "3"; the total
                    // amount is shown from the screen's own field and is not recomputed here.
                    totalBidView.setText("" + jodiNumbers.size());
                    totalAmountView.setText("" + digit_based_jodi.totalAmount);
                    beforeDeductionView.setText(ApiUtils.getWalletBalance(digit_based_jodi));
                    afterDeductionView.setText(ApiUtils.getBalanceAfterDeduction(digit_based_jodi, digit_based_jodi.totalAmount));
                    BetConfirmAdapter confirmAdapter = new BetConfirmAdapter(jodiNumbers, jodiAmounts, jodiTypes);
                    betsView.setLayoutManager(new LinearLayoutManager(digit_based_jodi));
                    betsView.setAdapter(confirmAdapter);
                    // Submit hands the screen and the dialog to DialogActionListener with code 7,
                    // which carries out the bet; cancel only dismisses.
                    confirmSubmit.setOnClickListener(new DialogActionListener(digit_based_jodi, 7, confirmDialog));
                    confirmCancel.setOnClickListener(new DialogDismissListener(confirmDialog, 3));
                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                } else {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(digit_based_jodi);
                    View errorView = LayoutInflater.from(digit_based_jodi).inflate(R.layout.msg_dialog_error, null);
                    TextView closeView = (TextView) errorView.findViewById(R.id.close);
                    TextView msgView = (TextView) errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = androidx.activity.p_2.buildDialog(errorBuilder, errorView, false);
                    // The close button gets the error dialog so it can dismiss it.
                    closeView.setOnClickListener(new DialogCloseListener(errorDialog, 9));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                }
            }
        
        
                break;
                      case 13:
            earn earn = (earn) target;
            earn.finish();
        
                break;
                      case 14:
            group_jodi group_jodi = (group_jodi) target;
            // Session 1 pairs with highlighting the close button, the reverse of cases 1, 15 and
            // 18.
            group_jodi.session = 1;
            group_jodi.closeButton.setTextColor(group_jodi.getResources().getColor(R.color.accent));
            group_jodi.closeButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.login_button_round));
            group_jodi.openButton.setTextColor(group_jodi.getResources().getColor(R.color.md_white_1000));
            group_jodi.openButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.button_gray_round));
            ArrayList<String> groupNumbers = group_jodi.numbers;
            // The summary view is shown only while at least one number is entered, and hidden when
            // the list is empty.
            if (groupNumbers.size() > 0) {
                group_jodi.summaryView.setVisibility(0);
            } else {
                group_jodi.summaryView.setVisibility(8);
            }
            androidx.activity.p_2.r(groupNumbers, new StringBuilder(), "", group_jodi.totalBidsText);
            // The total is rebuilt from zero on each click so it never double-counts; amounts
            // ["10","25"] give 35. Any entry that is not a plain integer makes parseInt throw.
            group_jodi.totalAmount = 0;
            int index = 0;
            while (true) {
                ArrayList<String> groupAmounts = group_jodi.amounts;
                // The amounts field is read again on every pass, so the loop follows its current
                // size.
                if (index >= groupAmounts.size()) {
                    break;
                }
                group_jodi.totalAmount = Integer.parseInt(groupAmounts.get(index)) + group_jodi.totalAmount;
                index++;
            }
            t0_2.u(new StringBuilder(), group_jodi.totalAmount, "", group_jodi.totalAmountText);
        
                break;
                      case 15:
            jodi_bulk jodi_bulk = (jodi_bulk) target;
            jodi_bulk.session = 0;
            jodi_bulk.openButton.setTextColor(jodi_bulk.getResources().getColor(R.color.accent));
            jodi_bulk.openButton.setBackground(jodi_bulk.getResources().getDrawable(R.drawable.login_button_round));
            jodi_bulk.closeButton.setTextColor(jodi_bulk.getResources().getColor(R.color.md_white_1000));
            jodi_bulk.closeButton.setBackground(jodi_bulk.getResources().getDrawable(R.drawable.button_gray_round));
            if (!jodi_bulk.openStatus.equals("1")) {
                ArrayList<String> bulkNumbers = jodi_bulk.numbers;
                bulkNumbers.clear();
                ArrayList<String> bulkAmounts = jodi_bulk.amounts;
                bulkAmounts.clear();
                ArrayList<String> bulkTypes = jodi_bulk.sessionTypes;
                bulkTypes.clear();
                BetHistoryAdapter bulkAdapter = new BetHistoryAdapter(bulkNumbers, bulkAmounts, bulkTypes, jodi_bulk);
                t0_2.useGrid(1, jodi_bulk.betRecycler);
                jodi_bulk.betRecycler.setAdapter(bulkAdapter);
                bulkAdapter.notifyDataSetChanged();
            }
        
        
                break;
                      case 16:
            login login = (login) target;
            login.startActivity(new Intent(login, ForgotPassword.class).setFlags(268435456));
        
                break;
                      case 17:
            rate rate = (rate) target;
            rate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUtils.getAppLink(rate.getApplicationContext()))));
        
                break;
                      case 18:
            single_bet single_bet = (single_bet) target;
            single_bet.session = 0;
            single_bet.openButton.setTextColor(single_bet.getResources().getColor(R.color.accent));
            single_bet.openButton.setBackground(single_bet.getResources().getDrawable(R.drawable.login_button_round));
            single_bet.closeButton.setTextColor(single_bet.getResources().getColor(R.color.md_white_1000));
            single_bet.closeButton.setBackground(single_bet.getResources().getDrawable(R.drawable.button_gray_round));
            if (!single_bet.openStatus.equals("1")) {
                ArrayList<String> singleNumbers = single_bet.numbers;
                singleNumbers.clear();
                ArrayList<String> singleAmounts = single_bet.amounts;
                singleAmounts.clear();
                ArrayList<String> singleTypes = single_bet.sessionTypes;
                singleTypes.clear();
                BetHistoryAdapter singleAdapter = new BetHistoryAdapter(singleNumbers, singleAmounts, singleTypes, single_bet);
                t0_2.useGrid(1, single_bet.betRecycler);
                single_bet.betRecycler.setAdapter(singleAdapter);
                singleAdapter.notifyDataSetChanged();
            }
        
        
                break;
                      case 19:
            SwitchCompat switchCompat = ((starline_timings) target).timingSwitch;
            // Inverts the switch's current state; this also notifies any checked-change listener
            // set on the switch.
            switchCompat.setChecked(!switchCompat.isChecked());
        
                break;
                      case 20:
            thankyou thankyou = (thankyou) target;
            Intent intent;
            // An empty market sends the user to MainActivity with no extras; any other value opens
            // the games screen for that market with its open and close flags.
            if (thankyou.market.equals("")) {
                intent = new Intent(thankyou, MainActivity.class);
            } else {
                intent = new Intent(thankyou, games.class);
                intent.putExtra("is_open", thankyou.isOpen);
                intent.putExtra("is_close", thankyou.isClose);
                intent.putExtra("market", thankyou.market);
            }
            // The flag is set after either branch so both destinations start the same way, and the
            // thank-you screen is finished afterwards so back does not return to it.
            intent.setFlags(268435456);
            thankyou.startActivity(intent);
            thankyou.finish();
        
        
                break;
                      default:
            // Reached for every id other than 0 to 20, so the target must then be a withdraw
            // screen.
            withdraw withdraw = (withdraw) target;
            withdraw.finish();
        
                break;
            }
        }
    
        /**
         * Both values are final and set once; the listener never changes which action it runs or
         * on which screen.
         */
        public ActivityClickListener(int actionId, Object target) {
            this.actionId = actionId;
            this.target = target;
        }
}
