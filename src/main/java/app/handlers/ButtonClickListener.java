/*
 * Routes the button clicks of many screens through one listener. The constructor stores the host
 * Context and an integer actionId, and onClick switches on actionId, casts the Context to the
 * screen class that id belongs to, and then reads or changes that screen's public fields directly.
 * Most branches do one of a few things: toggle an open or close session and restyle two buttons,
 * move to another activity, or validate an amount and append bets to the screen's parallel number,
 * amount and type lists before rebuilding its BetHistoryAdapter and totals. Two branches stand
 * apart: one sends a username login request through Volley, and one finishes account recovery by
 * writing shared preferences. Each cast is unchecked, so the id and the Context given to the
 * constructor must belong together, or the tap throws ClassCastException.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.fragment.app.t0_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import java.util.ArrayList;

import org.json.JSONException;

import app.dispatch.MultiCallback;
import app.dispatch.ResponseHandler;
import sports.point.app.R;
import strings.StringUtils;

/**
 * Both fields are final, so each listener is fixed to one screen and one behaviour, and every
 * change a click makes lands on the host screen's own fields.
 */
public final class ButtonClickListener implements View.OnClickListener {
    // Selects which screen's click behaviour this listener performs
    public final int actionId;
    /**
     * The host screen. onClick casts it to the concrete activity type that actionId selects, or to
     * withdraw in the default branch.
     */
    public final Context context;

    /**
     * Nothing here checks that actionId suits the kind of context, so a mismatch only shows up
     * when the button is tapped.
     */
    public ButtonClickListener(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    /**
     * Runs on the UI thread for each tap. Every branch finishes its work synchronously except
     * login, whose result arrives later through the Volley callbacks.
     */
    @Override
    public final void onClick(View view) {
        // These are declared up front for the username login branch, the only one that creates a
        // dialog and a network request.
        LoadingDialog loadingDialog;
        RequestQueue requestQueue;
        Request request;
        // This shared message is used by the sangam branch when either number field is empty, and
        // by the group jodi branch when the number is missing or not in validNumbers.
        String errorMessage = "Enter valid number";
        // Ids 0 to 25 each pick one screen. Any other value falls to the default branch, which
        // assumes the context is a withdraw screen.
        switch (actionId) {
            case 0:
                AllinOne allinOne = (AllinOne) context;
                // Selects the close session by setting session to 1. The close button gets accent
                // text on the round login background, and the open button turns white on gray, the
                // same styling that ids 20 and 24 apply.
                allinOne.session = 1;
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 1:
                ChatList chatList = (ChatList) context;
                // Opens ChatStart from the chat list in a new task.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 2:
                ((ChatStart) context).onBackPressed();
                break;
            // Back on the chat screen is left to the activity's own back handling, as are ids 7
            // and 16.
            case 3:
                CrossingJodi crossingJodi = (CrossingJodi) context;
                // The amount must be present and lie within ApiUtils.MIN_BET_AMOUNT to
                // MAX_BET_AMOUNT inclusive. Otherwise only the field error is set and no digit is
                // added. The text is parsed once for each bound.
                if (t0_2.isEmpty(crossingJodi.amountInput) || t0_2.parseInt(crossingJodi.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(crossingJodi.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
                    crossingJodi.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                } else {
                    // Each ticked digit box is passed to addDigit in ascending order from 0 to 9.
                    // With boxes 2 and 7 ticked, addDigit receives "2" then "7". With none ticked,
                    // nothing is added and no error is shown.
                    if (crossingJodi.digit0.isChecked()) {
                        crossingJodi.addDigit("0");
                    }
                    if (crossingJodi.digit1.isChecked()) {
                        crossingJodi.addDigit("1");
                    }
                    if (crossingJodi.digit2.isChecked()) {
                        crossingJodi.addDigit("2");
                    }
                    if (crossingJodi.digit3.isChecked()) {
                        crossingJodi.addDigit("3");
                    }
                    if (crossingJodi.digit4.isChecked()) {
                        crossingJodi.addDigit("4");
                    }
                    if (crossingJodi.digit5.isChecked()) {
                        crossingJodi.addDigit("5");
                    }
                    if (crossingJodi.digit6.isChecked()) {
                        crossingJodi.addDigit("6");
                    }
                    if (crossingJodi.digit7.isChecked()) {
                        crossingJodi.addDigit("7");
                    }
                    if (crossingJodi.digit8.isChecked()) {
                        crossingJodi.addDigit("8");
                    }
                    if (crossingJodi.digit9.isChecked()) {
                        crossingJodi.addDigit("9");
                    }
                }
                break;
            case 4:
                DelhiGames delhiGames = (DelhiGames) context;
                ArrayList<String> arrayList = delhiGames.numberList;
                // numberList is cleared and then refilled by fillList before it is sent, so
                // repeated taps do not stack earlier entries. The list goes out as the list extra,
                // along with the market, game set to jodi and open_av set to 1.
                arrayList.clear();
                delhiGames.fillList();
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", arrayList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                break;
            case 5:
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) context;
                // Opens ResultHistory with type set to jackpot.
                delhiJodiMarkets.startActivity(new Intent(delhiJodiMarkets, ResultHistory.class).putExtra("type", "jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 6:
                FamilySangam familySangam = (FamilySangam) context;
                // Checks run in order. Text containing Line in either number field is rejected
                // with a toast first, then an empty amount is rejected, and then an empty number
                // field falls to the final toast.
                if (familySangam.firstInput.getText().toString().contains("Line") || familySangam.secondInput.getText().toString().contains("Line")) {
                    Toast.makeText(familySangam, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                    break;
                } else if (t0_2.isEmpty(familySangam.amountInput)) {
                    familySangam.amountInput.setError("Enter valid amount");
                    break;
                } else if (!familySangam.firstInput.getText().toString().isEmpty() && !familySangam.secondInput.getText().toString().isEmpty()) {
                    String s5 = familySangam.firstInput.getText().toString();
                    String s6 = familySangam.secondInput.getText().toString();
                    // Both numbers are present, so the three bet lists are cleared first. Each
                    // successful tap therefore replaces the previous set of bets rather than
                    // adding to it.
                    familySangam.betNumbers.clear();
                    familySangam.betAmounts.clear();
                    familySangam.betTypes.clear();
                    // The first input is split, and its first piece is split again to give the
                    // left-hand numbers. The second input goes through the same two steps to give
                    // the right-hand numbers. An empty split result on either side sets an error
                    // on that field instead.
                    String[] parts = FamilySangam.splitNumbers(s5);
                    if (parts.length > 0) {
                        String[] splitNumbers = FamilySangam.splitNumbers(parts[0]);
                        String[] splitNumbers2 = FamilySangam.splitNumbers(s6);
                        if (splitNumbers2.length > 0) {
                            String[] splitNumbers3 = FamilySangam.splitNumbers(splitNumbers2[0]);
                            // Every left number is paired with every right number. Each pair is
                            // stored as "left - right" with the same amount text and a blank type,
                            // so two left and three right numbers produce six bets. The three
                            // lists grow together and stay the same length.
                            for (String s7 : splitNumbers) {
                                int length2 = splitNumbers3.length;
                                for (int i = 0; i < length2; i++) {
                                    familySangam.betNumbers.add(s7 + " - " + splitNumbers3[i]);
                                    familySangam.betAmounts.add(familySangam.amountInput.getText().toString());
                                    familySangam.betTypes.add("");
                                }
                            }
                            // A new adapter over the three lists replaces the old one on every
                            // tap, with the recycler set to a one-column grid.
                            BetHistoryAdapter betListAdapter = new BetHistoryAdapter(familySangam.betNumbers, familySangam.betAmounts, familySangam.betTypes, familySangam);
                            t0_2.useGrid(1, familySangam.betRecycler);
                            familySangam.betRecycler.setAdapter(betListAdapter);
                            familySangam.emptyView.setVisibility(!familySangam.betNumbers.isEmpty() ? View.VISIBLE : View.GONE);
                            TextView textView = familySangam.countView;
                            p_2.r(familySangam.betNumbers, new StringBuilder(), "", textView);
                            // total is reset and rebuilt from every amount string, so six bets at
                            // amount 10 give 60. Integer.parseInt throws NumberFormatException if
                            // the amount text is not an integer.
                            familySangam.total = 0;
                            for (int i = 0; i < familySangam.betAmounts.size(); i++) {
                                FamilySangam familySangam2 = familySangam;
                                familySangam2.total += Integer.parseInt(familySangam2.betAmounts.get(i));
                            }
                            TextView textView2 = familySangam.totalView;
                            t0_2.u(new StringBuilder(), familySangam.total, "", textView2);
                            // All three inputs are cleared and focus returns to the first number
                            // field, ready for the next pair.
                            familySangam.amountInput.setText("");
                            familySangam.firstInput.setText("");
                            familySangam.secondInput.setText("");
                            familySangam.amountInput.clearFocus();
                            familySangam.firstInput.requestFocus();
                            break;
                        } else {
                            familySangam.secondInput.setError("Enter Valid Number");
                            break;
                        }
                    } else {
                        familySangam.firstInput.setError("Enter Valid Number");
                        break;
                    }
                } else {
                    Toast.makeText(familySangam, errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                }
            case 7:
                ((Activity) context).onBackPressed();
                break;
            case 8:
                LoginUsername loginUsername = (LoginUsername) context;
                // An empty username only sets a field error, and no request is made.
                if (t0_2.isEmpty(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                } else {
                    // The progress dialog is shown before the request is queued. The same dialog
                    // instance is handed to both the ResponseHandler and the MultiCallback built
                    // for this request.
                    loadingDialog = new LoadingDialog(loginUsername);
                    loadingDialog.showProgress();
                    requestQueue = Volley.newRequestQueue(loginUsername.getApplicationContext());
                    // The endpoint is ApiUtils.API_URL followed by login_username.php, joined with
                    // StringUtils.appendTo. A fresh RequestQueue is created from the application
                    // context on every tap.
                    request = new UsernameRequest(loginUsername, StringUtils.appendTo(new StringBuilder(), ApiUtils.API_URL, "login_username.php"), new ResponseHandler(loginUsername, 6, loadingDialog), new MultiCallback(loginUsername, 8, loadingDialog));
                    request.setRetryPolicy(new m0.RequestRetryPolicy(0));
                    requestQueue.add(request);
                }
                break;
            case 9:
                OddEven oddEven = (OddEven) context;
                // Highlights the open tab and greys the close tab. Unlike the other session
                // toggles here, it does not change any session field.
                oddEven.closeTab.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.closeTab.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.openTab.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.openTab.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                break;
            case 10:
                RedBracket redBracket = (RedBracket) context;
                // Uses the same inclusive amount range check as the crossing jodi branch. On
                // failure nothing is added.
                if (t0_2.isEmpty(redBracket.amountInput) || t0_2.parseInt(redBracket.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(redBracket.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
                    redBracket.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                } else {
                    // The checkbox picks which fixed set of ten two-digit numbers is added. Ticked
                    // gives the set from 05 to 94, and unticked gives the doubles from 00 to 99.
                    // The numbers are appended to whatever the list already holds.
                    if (redBracket.checkBox.isChecked()) {
                        t0_2.addAll(redBracket.numbers, "05", "16", "27", "38");
                        t0_2.addAll(redBracket.numbers, "49", "50", "61", "72");
                        redBracket.numbers.add("83");
                        redBracket.numbers.add("94");
                    } else {
                        t0_2.addAll(redBracket.numbers, "00", "11", "22", "33");
                        t0_2.addAll(redBracket.numbers, "44", "55", "66", "77");
                        redBracket.numbers.add("88");
                        redBracket.numbers.add("99");
                    }
                    // Ten addText calls and ten blank session types match the ten numbers just
                    // added. This keeps numbers, amounts and sessionTypes in step, because the
                    // adapter reads them by the same index.
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    p_2.addText(redBracket.amountInput, redBracket.amounts);
                    t0_2.addAll(redBracket.sessionTypes, "", "", "", "");
                    t0_2.addAll(redBracket.sessionTypes, "", "", "", "");
                    redBracket.sessionTypes.add("");
                    redBracket.sessionTypes.add("");
                    BetHistoryAdapter betListAdapter2 = new BetHistoryAdapter(redBracket.numbers, redBracket.amounts, redBracket.sessionTypes, redBracket);
                    t0_2.useGrid(1, redBracket.betRecycler);
                    redBracket.betRecycler.setAdapter(betListAdapter2);
                    // The view is visible whenever at least one number is listed, which is always
                    // the case after the ten additions above.
                    redBracket.emptyView.setVisibility(redBracket.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    TextView textView3 = redBracket.countView;
                    p_2.r(redBracket.numbers, new StringBuilder(), "", textView3);
                    // totalAmount sums every entry in amounts, including entries added by earlier
                    // taps. Ten entries of 20 give 200.
                    redBracket.totalAmount = 0;
                    for (int i = 0; i < redBracket.amounts.size(); i++) {
                        RedBracket redBracket2 = redBracket;
                        redBracket2.totalAmount += Integer.parseInt(redBracket2.amounts.get(i));
                    }
                    TextView textView4 = redBracket.totalView;
                    t0_2.u(new StringBuilder(), redBracket.totalAmount, "", textView4);
                }
                break;
            case 11:
                ReoverAccount reoverAccount = (ReoverAccount) context;
                // Nothing happens until storedOtp has been set. While it is null, the tap is
                // ignored.
                if (reoverAccount.storedOtp != null) {
                    // Checks run in order and the first failure shows its message and stops. The
                    // OTP must be exactly 4 characters, it must equal storedOtp as a string, and
                    // then the MPIN must be exactly 4 characters.
                    if (t0_2.isEmpty(reoverAccount.otpInput) || reoverAccount.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(reoverAccount, "Enter OTP", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (!reoverAccount.otpInput.getText().toString().equals(reoverAccount.storedOtp)) {
                        Toast.makeText(reoverAccount.otpRetry, "Invalid OTP", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (reoverAccount.mpinInput.getText().length() != 4) {
                        reoverAccount.mpinInput.setError("Enter 4 digit MPIN");
                        break;
                    } else {
                        // Clears LockApplication.locked before the recovered account is stored.
                        LockApplication.locked = Boolean.FALSE;
                        String BASE_URL2 = ApiUtils.BASE_URL;
                        // The stored values come from the response JSON held by the screen, plus
                        // the typed MPIN. Each putString is applied on its own. If a getString
                        // throws JSONException, the values written before it remain and the rest
                        // are skipped, the toast is shown, and control still continues to
                        // MainActivity.
                        SharedPreferences.Editor editor = reoverAccount.getSharedPreferences("cuevasoft", 0).edit();
                        try {
                            editor.putString("mobile", reoverAccount.response.getString("mobile")).apply();
                            editor.putString("login", "true").apply();
                            editor.putString("name", reoverAccount.response.getString("name")).apply();
                            editor.putString("session", reoverAccount.response.getString("session")).apply();
                            editor.putString("mpin", reoverAccount.mpinInput.getText().toString()).apply();
                        } catch (JSONException e) {
                            Toast.makeText(reoverAccount, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        // MainActivity is started with the flag mask 335544320 plus
                        // FLAG_ACTIVITY_NEW_TASK, and the recovery screen then finishes.
                        Intent intent = new Intent(reoverAccount.getApplicationContext(), MainActivity.class).addFlags(335544320);
                        reoverAccount.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        reoverAccount.finish();
                        break;
                    }
                }
                break;
            case 12:
                SpMotor spMotor = (SpMotor) context;
                // Switches to the open session by setting session to 0. Open is shown in primary
                // colours and close in gray, and the submit button gets the primary colour.
                spMotor.session = 0;
                spMotor.openButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.openButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.closeButton.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.closeButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                // When mode is anything other than 1, the pending bets are dropped and the list
                // and count are refreshed. The bottom bar is hidden because the list is now empty,
                // and submit shows Bidding closed in gray. This overrides the submit colour set
                // just above.
                if (!spMotor.mode.equals("1")) {
                    spMotor.numbers.clear();
                    spMotor.amounts.clear();
                    spMotor.types.clear();
                    BetHistoryAdapter betListAdapter3 = new BetHistoryAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                    t0_2.useGrid(1, spMotor.recycler);
                    spMotor.recycler.setAdapter(betListAdapter3);
                    betListAdapter3.notifyDataSetChanged();
                    spMotor.bottomBar.setVisibility(spMotor.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    TextView textView5 = spMotor.totalBids;
                    p_2.r(spMotor.numbers, new StringBuilder(), "", textView5);
                    spMotor.submitButton.setText("Bidding closed");
                    spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                }
                break;
            case 13:
                ((Videos) context).finish();
                break;
            case 14:
                Wallet wallet = (Wallet) context;
                // Opens the played screen from the wallet.
                wallet.startActivity(new Intent(wallet, played.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 15:
                WithdrawDetails withdrawDetails = (WithdrawDetails) context;
                // Opens my_bids from the application context, then finishes this screen so that
                // back does not return to it.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), my_bids.class));
                withdrawDetails.finish();
                break;
            case 16:
                ((WithdrawRequests) context).onBackPressed();
                break;
            case 17:
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) context;
                // Sets session 0 and styles the open button as selected, mirroring id 0 but for
                // the other session.
                choicePanaSpdp.session = 0;
                choicePanaSpdp.openButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.accent));
                choicePanaSpdp.openButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.login_button_round));
                choicePanaSpdp.closeButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.md_white_1000));
                choicePanaSpdp.closeButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.button_gray_round));
                // Outside mode 1 the bets are cleared and the display rebuilt. The total loop then
                // runs over an empty list, so totalAmount ends at 0.
                if (!choicePanaSpdp.mode.equals("1")) {
                    choicePanaSpdp.numbers.clear();
                    choicePanaSpdp.amounts.clear();
                    choicePanaSpdp.sessions.clear();
                    BetHistoryAdapter betListAdapter4 = new BetHistoryAdapter(choicePanaSpdp.numbers, choicePanaSpdp.amounts, choicePanaSpdp.sessions, choicePanaSpdp);
                    t0_2.useGrid(1, choicePanaSpdp.recycler);
                    choicePanaSpdp.recycler.setAdapter(betListAdapter4);
                    betListAdapter4.notifyDataSetChanged();
                    choicePanaSpdp.bottomBar.setVisibility(choicePanaSpdp.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    TextView textView6 = choicePanaSpdp.totalBids;
                    p_2.r(choicePanaSpdp.numbers, new StringBuilder(), "", textView6);
                    choicePanaSpdp.totalAmount = 0;
                    for (int i2 = 0; i2 < choicePanaSpdp.amounts.size(); i2++) {
                        choicePanaSpdp.totalAmount += Integer.parseInt(choicePanaSpdp.amounts.get(i2));
                    }
                    TextView textView7 = choicePanaSpdp.totalAmountText;
                    t0_2.u(new StringBuilder(), choicePanaSpdp.totalAmount, "", textView7);
                    break;
                }
                break;
            case 18:
                earn earn2 = (earn) context;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                String BASE_URL3 = ApiUtils.BASE_URL;
                // The share text embeds the referral code stored under code, which is null if it
                // was never saved. It also includes the app name string and the share_link
                // preference, which falls back to ApiUtils.BASE_URL.
                intent2.putExtra("android.intent.extra.TEXT", "Use this referral code " + earn2.getSharedPreferences("cuevasoft", 0).getString("code", null) + " at signup, Download " + earn2.getString(R.string.app_name) + " and earn money at home, Download link - " + earn2.getSharedPreferences("cuevasoft", 0).getString("share_link", ApiUtils.BASE_URL));
                intent2.setType("text/plain");
                // The ACTION_SEND intent with type text/plain is started directly, and the system
                // resolves which app receives it.
                earn2.startActivity(intent2);
                break;
            case 19:
                group_jodi groupJodi = (group_jodi) context;
                // The typed number must be non-empty and appear in validNumbers, or numberInput
                // gets errorMessage. The amount is then range-checked, and a failure returns
                // without clearing either field.
                if (!t0_2.isEmpty(groupJodi.numberInput) && groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
                    if (t0_2.isEmpty(groupJodi.amountInput) || t0_2.parseInt(groupJodi.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(groupJodi.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
                        groupJodi.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                        return;
                    }
                    // In panel_group and Two Digit Panel modes, the typed number is a key into
                    // groupMap, and every number in its group is added. An unknown key adds
                    // nothing, but both inputs are still cleared below.
                    if (groupJodi.mode.equals("panel_group")) {
                        String obj = groupJodi.numberInput.getText().toString();
                        if (groupJodi.groupMap.get(obj) != null) {
                            for (int i4 = 0; i4 < groupJodi.groupMap.get(obj).size(); i4++) {
                                groupJodi.numbers.add(groupJodi.groupMap.get(obj).get(i4));
                                p_2.addText(groupJodi.amountInput, groupJodi.amounts);
                                // The type is blank in jodi mode. Otherwise it is OPEN for session
                                // 0 and CLOSE for any other session value.
                                if (groupJodi.mode.equals("jodi")) {
                                    groupJodi.types.add("");
                                } else if (groupJodi.session == 0) {
                                    groupJodi.types.add("OPEN");
                                } else {
                                    groupJodi.types.add("CLOSE");
                                }
                                // The adapter, bid count and total are rebuilt after each added
                                // number, so the final state reflects the whole group once the
                                // loop ends.
                                BetHistoryAdapter betListAdapter5 = new BetHistoryAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.types, groupJodi);
                                t0_2.useGrid(1, groupJodi.bidList);
                                groupJodi.bidList.setAdapter(betListAdapter5);
                                groupJodi.summaryView.setVisibility(groupJodi.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                                TextView textView26 = groupJodi.totalBidsText;
                                p_2.r(groupJodi.numbers, new StringBuilder(), "", textView26);
                                // The total is recomputed over all amounts. A group of four
                                // numbers at amount 10 gives 40, plus whatever earlier bets held.
                                groupJodi.totalAmount = 0;
                                for (int i5 = 0; i5 < groupJodi.amounts.size(); i5++) {
                                    groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(i5));
                                }
                                groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                            }
                            groupJodi.numberInput.requestFocus();
                        }
                    } else if (groupJodi.mode.equals("Two Digit Panel")) {
                        // This branch mirrors the panel_group lookup exactly, keyed by the typed
                        // number in groupMap.
                        String obj2 = groupJodi.numberInput.getText().toString();
                        if (groupJodi.groupMap.get(obj2) != null) {
                            for (int i6 = 0; i6 < groupJodi.groupMap.get(obj2).size(); i6++) {
                                groupJodi.numbers.add(groupJodi.groupMap.get(obj2).get(i6));
                                p_2.addText(groupJodi.amountInput, groupJodi.amounts);
                                if (groupJodi.mode.equals("jodi")) {
                                    groupJodi.types.add("");
                                } else if (groupJodi.session == 0) {
                                    groupJodi.types.add("OPEN");
                                } else {
                                    groupJodi.types.add("CLOSE");
                                }
                                BetHistoryAdapter betListAdapter6 = new BetHistoryAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.types, groupJodi);
                                t0_2.useGrid(1, groupJodi.bidList);
                                groupJodi.bidList.setAdapter(betListAdapter6);
                                groupJodi.summaryView.setVisibility(groupJodi.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                                TextView textView27 = groupJodi.totalBidsText;
                                p_2.r(groupJodi.numbers, new StringBuilder(), "", textView27);
                                groupJodi.totalAmount = 0;
                                for (int i7 = 0; i7 < groupJodi.amounts.size(); i7++) {
                                    groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(i7));
                                }
                                groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                            }
                            groupJodi.numberInput.requestFocus();
                        }
                    } else {
                        // Other modes scan groupList for every group containing the typed number.
                        // A number present in two groups adds the members of both, each with the
                        // same amount and type.
                        for (int i8 = 0; i8 < groupJodi.groupList.size(); i8++) {
                            if (groupJodi.groupList.get(i8).contains(groupJodi.numberInput.getText().toString())) {
                                for (int i9 = 0; i9 < groupJodi.groupList.get(i8).size(); i9++) {
                                    groupJodi.numbers.add(groupJodi.groupList.get(i8).get(i9));
                                    p_2.addText(groupJodi.amountInput, groupJodi.amounts);
                                    if (groupJodi.mode.equals("jodi")) {
                                        groupJodi.types.add("");
                                    } else if (groupJodi.session == 0) {
                                        groupJodi.types.add("OPEN");
                                    } else {
                                        groupJodi.types.add("CLOSE");
                                    }
                                    BetHistoryAdapter betListAdapter7 = new BetHistoryAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.types, groupJodi);
                                    t0_2.useGrid(1, groupJodi.bidList);
                                    groupJodi.bidList.setAdapter(betListAdapter7);
                                    groupJodi.summaryView.setVisibility(groupJodi.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                                    TextView textView28 = groupJodi.totalBidsText;
                                    p_2.r(groupJodi.numbers, new StringBuilder(), "", textView28);
                                    groupJodi.totalAmount = 0;
                                    for (int i10 = 0; i10 < groupJodi.amounts.size(); i10++) {
                                        groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(i10));
                                    }
                                    groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                                }
                                groupJodi.numberInput.requestFocus();
                            }
                        }
                    }
                    // Both inputs are cleared after any valid number and amount, whether or not
                    // any bets were added.
                    groupJodi.numberInput.setText("");
                    groupJodi.amountInput.setText("");
                    // Nothing follows the switch, so return here has the same effect as break.
                    return;
                }
                groupJodi.numberInput.setError(errorMessage);
                return;
            case 20:
                jodi_bulk jodiBulk = (jodi_bulk) context;
                // Selects the close session on the bulk jodi screen with the same styling as id 0.
                jodiBulk.session = 1;
                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 21:
                login loginVar = (login) context;
                // Opens signup from the login screen in a new task.
                loginVar.startActivity(new Intent(loginVar, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 22:
                rate rate2 = (rate) context;
                // Returns to MainActivity and finishes the rate screen.
                rate2.startActivity(new Intent(rate2.getApplicationContext(), MainActivity.class));
                rate2.finish();
                break;
            case 23:
                ((signup) context).finish();
                break;
            case 24:
                single_bet single_betVar = (single_bet) context;
                // Selects the close session on the single bet screen with the same styling as id
                // 0.
                single_betVar.session = 1;
                single_betVar.closeButton.setTextColor(single_betVar.getResources().getColor(R.color.accent));
                single_betVar.closeButton.setBackground(single_betVar.getResources().getDrawable(R.drawable.login_button_round));
                single_betVar.openButton.setTextColor(single_betVar.getResources().getColor(R.color.md_white_1000));
                single_betVar.openButton.setBackground(single_betVar.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            // Hides the starline_timings emptyView, and nothing else changes.
            case 25:
                ((starline_timings) context).emptyView.setVisibility(View.GONE);
                break;
            default:
                // Any actionId not listed above lands here, so context must be a withdraw screen.
                // The link from ApiUtils.getWhatsappLink is parsed as a Uri and opened with
                // ACTION_VIEW.
                Uri parse = Uri.parse(ApiUtils.getWhatsappLink(((withdraw) context).getApplicationContext()));
                ((withdraw) context).startActivity(new Intent("android.intent.action.VIEW", parse));
                break;
        }
    }
}
