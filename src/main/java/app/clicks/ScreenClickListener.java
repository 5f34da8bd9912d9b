/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * action index and a target object, and onClick switches on that index, casts the target to the
 * screen type the case expects and runs that screen's handler. Most cases open another activity or
 * close the current one. Cases 3, 16 and 19 check the wallet balance and show a bet confirmation
 * dialog, while cases 11 and 14 build bet entries from digit input and refresh the screen's list
 * and totals. Cases 7 and 9 store or check a four-digit PIN, and case 8 sends an OTP check through
 * Volley. The listener keeps no state beyond its two final fields, so every change lands on the
 * target screen.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.fragment.app.t0_2;
import androidx.media3.ui.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;

import playback.PlayerParameters;
import playback.ResultRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import m0.RequestRetryPolicy;
import strings.StringUtils;

import app.handlers.ApiUtils;
import app.handlers.BetDialogClickListener;
import app.handlers.BetHistoryAdapter;
import app.handlers.BetConfirmAdapter;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.DialogCloseListener;
import app.handlers.DialogDismissListener2;
import app.handlers.DismissDialogListener;
import app.handlers.LockApplication;
import app.handlers.OtpErrorListener;
import app.handlers.OtpResponseListener;
import app.handlers.OtpSignupRequest;
import app.handlers.LoadingDialog;

import sports.point.app.R;

/**
 * Shared click listener: the action index selects which screen's handler runs on the target.
 */
public final class ScreenClickListener implements View.OnClickListener {

    /**
     * Picks which case of onClick runs. It is fixed at construction, so one instance always
     * performs the same action. Any value not matched by a case falls to the default branch, which
     * treats the target as a withdraw screen.
     */
    public final int action;

    /**
     * The object the chosen case works on. It must be the exact type that case casts to, or
     * onClick throws ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // Each case reads and writes only fields of its own target. This lets screens share one
        // listener class without sharing state.
        switch (action) {
            case 0:
                // Passes the target straight to c_2.a, with nothing done here before or after.
                c_2.a((c_2) target);
                break;
            case 1: {
                // The target is a c_2.i_2, and the work below runs on the c_2 instance that owns
                // it.
                c_2.i_2 adapter = (c_2.i_2) target;
                c_2 owner = adapter.this$0$;
                ResultRequest resultRequest = owner.x0;
                // Only when x0 is present and hasCapability(29) holds are the parameters rebuilt
                // and A dismissed. Otherwise the click does nothing.
                if (resultRequest != null && resultRequest.hasCapability(29)) {
                    PlayerParameters parameters = owner.x0.getParameters();
                    // The parameters are read, rebuilt with clearType(3) and setDisabled(), then
                    // written back in one setParameters call. A is dismissed only after that
                    // write.
                    owner.x0.setParameters(parameters.buildUpon().clearType(3).setDisabled().build());
                    owner.A.dismiss();
                    break;
                }
                break;
            }
            case 2:
                // The target and the clicked view go to DialogSubmitClickListener.handleClick,
                // which does the work.
                DialogSubmitClickListener.handleClick((DialogSubmitClickListener) target, view);
                break;
            case 3: {
                AllinOne allinOne = (AllinOne) target;
                ArrayList arrayList = allinOne.numbers;
                // With no bet numbers entered, the click does nothing: no dialog opens and no
                // joined strings are built.
                if (arrayList.size() > 0) {
                    // The balance check is done against the screen's totalAmount. It decides
                    // between the confirmation dialog and the error dialog.
                    if (ApiUtils.hasSufficientBalance(allinOne, allinOne.totalAmount)) {
                        allinOne.numbersJoined = "";
                        allinOne.sessionsJoined = "";
                        // numbersJoined and sessionsJoined are reset, then set to comma-joined
                        // strings. For example, numbers [12, 34] give "12,34". The submit path can
                        // then read them from the screen.
                        allinOne.numbersJoined = TextUtils.join(",", arrayList);
                        ArrayList arrayList2 = allinOne.amounts;
                        TextUtils.join(",", arrayList2);
                        ArrayList arrayList3 = allinOne.sessionTypes;
                        allinOne.sessionsJoined = TextUtils.join(",", arrayList3);
                        // The confirmation dialog is cancelable, so back or an outside tap closes
                        // it without submitting.
                        AlertDialog.Builder builder = new AlertDialog.Builder(allinOne);
                        View view2 = LayoutInflater.from(allinOne).inflate(R.layout.bet_confirm, null);
                        builder.setView(view2);
                        builder.setCancelable(true);
                        AlertDialog create = builder.create();
                        TextView textView = (TextView) view2.findViewById(R.id.title);
                        RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.recycler);
                        TextView textView2 = (TextView) view2.findViewById(R.id.total_bid);
                        TextView textView3 = (TextView) view2.findViewById(R.id.total_amount);
                        TextView cancelView = (TextView) view2.findViewById(R.id.cancel);
                        TextView submitView = (TextView) view2.findViewById(R.id.submit);
                        TextView textView4 = (TextView) view2.findViewById(R.id.before_deduction);
                        TextView textView5 = (TextView) view2.findViewById(R.id.after_deduction);
                        // The title is the market name plus today's date in dd-MMM-yyyy form with
                        // the device locale. Month abbreviations therefore follow the user's
                        // language.
                        String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        textView.setText(allinOne.marketName + " - " + format);
                        // The bid count is the size of the numbers list, and the amount is the
                        // screen's running totalAmount. Neither is recomputed here.
                        textView2.setText("" + arrayList.size());
                        textView3.setText("" + allinOne.totalAmount);
                        // Shows the balance before and after deduction, both taken from ApiUtils
                        // for this screen and total.
                        textView4.setText(ApiUtils.getWalletBalance(allinOne));
                        textView5.setText(ApiUtils.getBalanceAfterDeduction(allinOne, allinOne.totalAmount));
                        // Lists each bet as a row built from the numbers, amounts and session
                        // lists. The lists are assumed to be index-aligned.
                        BetConfirmAdapter betHistoryAdapter2 = new BetConfirmAdapter(arrayList, arrayList2, arrayList3);
                        recyclerView.setLayoutManager(new LinearLayoutManager(allinOne));
                        recyclerView.setAdapter(betHistoryAdapter2);
                        // Submit goes to BetDialogClickListener, which receives the screen, action
                        // 0 and the dialog. Cancel only dismisses the dialog.
                        submitView.setOnClickListener(new BetDialogClickListener(allinOne, 0, create));
                        cancelView.setOnClickListener(new DismissDialogListener(create, 0));
                        // The window background is made transparent so the inflated layout's own
                        // shape shows instead of the default dialog frame.
                        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create.show();
                    } else {
                        // This error dialog opens when the balance check fails. The close control
                        // dismisses it and nothing else changes.
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(allinOne);
                        View view3 = LayoutInflater.from(allinOne).inflate(R.layout.msg_dialog_error, null);
                        TextView textView7 = (TextView) view3.findViewById(R.id.close);
                        TextView textView8 = (TextView) view3.findViewById(R.id.msg);
                        AlertDialog create3 = p_2.buildDialog(builder2, view3, false);
                        textView7.setOnClickListener(new DismissDialogListener(create3, 0));
                        create3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create3.show();
                    }
                }
                break;
            }
            case 4: {
                ChatList chatList = (ChatList) target;
                int state = ChatList.state;
                chatList.getClass();
                // Opens ChatStart from the chat list screen. The list stays open underneath
                // because finish is not called.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(268435456));
                break;
            }
            case 5: {
                DelhiGames delhiGames = (DelhiGames) target;
                int state = DelhiGames.state;
                // onGameSelected runs before the OddEven launch. The extras carry the market, the
                // number list, game "single" and open_av "1".
                delhiGames.onGameSelected();
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").putExtra("market", delhiGames.market).putExtra("list", delhiGames.numberList).putExtra("game", "single").setFlags(268435456));
                break;
            }
            case 6: {
                GameSelection gameSelection = (GameSelection) target;
                int state = GameSelection.state;
                // Only closes the game selection screen, which returns to whatever activity is
                // below it.
                gameSelection.finish();
                break;
            }
            case 7: {
                LockScreen lockScreen = (LockScreen) target;
                String pin = lockScreen.pinInput.getText().toString();
                // Any PIN that is not exactly four characters is ignored, with no message shown.
                if (pin.length() == 4) {
                    if (lockScreen.prefs.getString("mpin", "").equals("")) {
                        // No PIN stored yet: the entered one becomes the new PIN
                        LockApplication.locked = Boolean.FALSE;
                        lockScreen.prefs.edit().putString("mpin", pin).apply();
                        lockScreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        Intent intent = new Intent();
                        intent.putExtra("result", "lock_passed");
                        lockScreen.setResult(-1, intent);
                    } else if (!lockScreen.prefs.getString("mpin", "").equals(pin)) {
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(lockScreen);
                        View view4 = LayoutInflater.from(lockScreen).inflate(R.layout.msg_dialog_error, null);
                        TextView textView9 = (TextView) view4.findViewById(R.id.close);
                        AlertDialog create4 = p_2.buildDialogWithText((TextView) view4.findViewById(R.id.msg), "MPin does not match !!", builder3, view4, false);
                        textView9.setOnClickListener(new DialogCloseListener(create4, 1));
                        create4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create4.show();
                        lockScreen.pinInput.setText("");
                        break;
                    } else {
                        // On a match, a non-empty source means the screen was opened without a
                        // caller waiting for a result, so MainActivity is started instead. With an
                        // empty source, a lock_passed result is returned to the caller.
                        if (!lockScreen.source.equals("")) {
                            LockApplication.locked = Boolean.FALSE;
                            Intent intent2 = new Intent(lockScreen.getApplicationContext(), MainActivity.class);
                            // addFlags is followed by setFlags, which replaces all flags set so
                            // far with the single value passed last.
                            intent2.addFlags(335544320);
                            intent2.setFlags(268435456);
                            lockScreen.startActivity(intent2);
                        } else {
                            LockApplication.locked = Boolean.FALSE;
                            Intent intent3 = new Intent();
                            intent3.putExtra("result", "lock_passed");
                            lockScreen.setResult(-1, intent3);
                        }
                    }
                    // Reached by both the new-PIN path and the matching-PIN path, so the lock
                    // screen closes once the lock is cleared.
                    lockScreen.finish();
                    break;
                }
                break;
            }
            case 8: {
                OTPVerification otpVerification = (OTPVerification) target;
                int state = OTPVerification.state;
                // The OTP must be exactly four characters. Otherwise a short toast asks for it and
                // no request is sent.
                if (t0_2.isEmpty(otpVerification.otpInput) || otpVerification.otpInput.getText().toString().length() != 4) {
                    Toast.makeText(otpVerification, "Enter OTP", 0).show();
                    break;
                } else {
                    // The progress dialog is stored on the screen so the response and error
                    // listeners built below can reach it through the same screen object.
                    otpVerification.progress = new LoadingDialog(otpVerification);
                    otpVerification.progress.showProgress();
                    // Each verify click creates a new Volley request queue from the application
                    // context.
                    RequestQueue queue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                    // The request posts to API_URL plus verifyOTP. Success and failure go to
                    // OtpResponseListener and OtpErrorListener, which both hold this screen.
                    OtpSignupRequest otpSignupRequest = new OtpSignupRequest(otpVerification, StringUtils.concat(new StringBuilder(), ApiUtils.API_URL, "verifyOTP"), new OtpResponseListener(otpVerification), new OtpErrorListener(otpVerification));
                    // The retry policy is set before the request is queued, since Volley reads it
                    // when it sends.
                    otpSignupRequest.setRetryPolicy(new RequestRetryPolicy(0));
                    queue.add(otpSignupRequest);
                    break;
                }
            }
            case 9: {
                SetMPin setMPin = (SetMPin) target;
                String pin = setMPin.pinInput.getText().toString();
                // Only a four-character PIN is saved. Anything else leaves preferences and the
                // lock state unchanged.
                if (pin.length() == 4) {
                    LockApplication.locked = Boolean.FALSE;
                    setMPin.prefs.edit().putString("mpin", pin).apply();
                    setMPin.prefs.edit().putString("is_pin_asked", "true").apply();
                    Intent intent4 = new Intent(setMPin, MainActivity.class);
                    // The new_account marker is passed on to MainActivity only when this screen
                    // was itself started with that extra.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent4.putExtra("new_account", "new_account");
                    }
                    intent4.setFlags(268435456);
                    setMPin.startActivity(intent4);
                    setMPin.finish();
                    break;
                }
                break;
            }
            case 10: {
                Settings settings = (Settings) target;
                int state = Settings.state;
                settings.getClass();
                // Starts my_bids, then closes Settings so going back does not return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                break;
            }
            case 11: {
                SpMotor spMotor = (SpMotor) target;
                // The amount must be present and within ApiUtils MIN_BET_AMOUNT to MAX_BET_AMOUNT
                // inclusive. Otherwise an error is set on the field and no entries are added.
                if (t0_2.isEmpty(spMotor.amountInput) || t0_2.parseInt(spMotor.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(spMotor.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
                    spMotor.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                    break;
                } else {
                    // The digits field may hold repeated characters. Only the distinct ones are
                    // used to build combinations.
                    String digits = spMotor.digitsInput.getText().toString();
                    StringBuilder distinct = new StringBuilder();
                    // The map counts how often each character occurs. Only its keys are used
                    // afterward, so for input "1123" the key set is {1, 2, 3}.
                    HashMap hashMap = new HashMap();
                    // Count each entered digit; the key set then holds the distinct digits
                    for (char digit : digits.toCharArray()) {
                        if (hashMap.containsKey(Character.valueOf(digit))) {
                            hashMap.put(Character.valueOf(digit), Integer.valueOf(((Integer) hashMap.get(Character.valueOf(digit))).intValue() + 1));
                        } else {
                            hashMap.put(Character.valueOf(digit), Integer.valueOf(1));
                        }
                    }
                    // The distinct string follows the HashMap's iteration order, not the order in
                    // which digits were typed.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        distinct.append(entry.getKey().toString());
                    }
                    spMotor.uniqueDigits = distinct.toString();
                    // Try every three-digit combination and keep those that are valid panas
                    int first = 0;
                    // Three nested loops over n distinct digits try n³ strings, repeats included.
                    // Three digits give 27 candidates such as "111", "123" and "321".
                    while (first < spMotor.uniqueDigits.length()) {
                        for (int second = 0; second < spMotor.uniqueDigits.length(); second++) {
                            for (int third = 0; third < spMotor.uniqueDigits.length(); third++) {
                                String pana = "" + spMotor.uniqueDigits.charAt(first) + spMotor.uniqueDigits.charAt(second) + spMotor.uniqueDigits.charAt(third);
                                Log.e("nd", pana);
                                // Only candidates found in panaList become bets. The rest are
                                // logged and dropped.
                                if (spMotor.panaList.contains(pana)) {
                                    // New entries are appended to the screen's existing numbers,
                                    // amounts and types lists, so earlier entries stay and repeat
                                    // clicks add more rows.
                                    spMotor.amounts.add(spMotor.amountInput.getText().toString());
                                    spMotor.numbers.add(pana);
                                    // Session 0 marks the bet OPEN; any other session value marks
                                    // it CLOSE.
                                    spMotor.types.add(spMotor.session == 0 ? "OPEN" : "CLOSE");
                                }
                            }
                        }
                        first++;
                    }
                    // A fresh adapter over the same lists is attached each time, so the grid shows
                    // every entry accumulated so far.
                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                    t0_2.useGrid(1, spMotor.recycler);
                    spMotor.recycler.setAdapter(betHistoryAdapter);
                    // The input field is rewritten with the distinct digits. "1123" therefore
                    // becomes "123", in the map's order.
                    spMotor.digitsInput.setText(spMotor.uniqueDigits);
                    // The bottom bar shows only while at least one bet entry exists, and is hidden
                    // otherwise.
                    if (spMotor.numbers.size() > 0) {
                        spMotor.bottomBar.setVisibility(0);
                    } else {
                        spMotor.bottomBar.setVisibility(8);
                    }
                    p_2.r(spMotor.numbers, new StringBuilder(), "", spMotor.totalBids);
                    // The total is rebuilt from scratch over every stored amount. Two entries of
                    // "10" plus one of "20" give 40.
                    spMotor.totalAmount = 0;
                    for (int index = 0; index < spMotor.amounts.size(); index++) {
                        spMotor.totalAmount += Integer.parseInt(spMotor.amounts.get(index));
                    }
                    t0_2.u(new StringBuilder(), spMotor.totalAmount, "", spMotor.totalAmountText);
                    break;
                }
            }
            case 12: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                int state = SubmitIdea.state;
                submitIdea.onBackPressed();
                break;
            }
            case 13: {
                Wallet wallet = (Wallet) target;
                int state = Wallet.STATE;
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(268435456));
                break;
            }
            case 14: {
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // All three digit fields empty is rejected first, with the error shown on the
                // first field.
                if (t0_2.isEmpty(choicePana.firstDigit) && t0_2.isEmpty(choicePana.secondDigit) && t0_2.isEmpty(choicePana.thirdDigit)) {
                    choicePana.firstDigit.setError("Enter valid number");
                } else if (t0_2.isEmpty(choicePana.amountInput) || t0_2.parseInt(choicePana.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(choicePana.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
                    choicePana.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                } else {
                    // Build a three-character pattern; "*" stands for an empty digit field
                    String firstPart = t0_2.isEmpty(choicePana.firstDigit) ? "*" : choicePana.firstDigit.getText().toString();
                    Log.e("getPan", firstPart);
                    StringBuilder secondBuilder;
                    // Each empty digit field becomes "*" in the pattern. First "1", second empty
                    // and third "5" give "1*5".
                    if (!t0_2.isEmpty(choicePana.secondDigit)) {
                        secondBuilder = t0_2.builderOf(firstPart);
                        secondBuilder.append(choicePana.secondDigit.getText().toString());
                    } else {
                        secondBuilder = t0_2.builderOf(firstPart, "*");
                    }
                    String firstTwo = secondBuilder.toString();
                    Log.e("getPan", firstTwo);
                    StringBuilder thirdBuilder;
                    if (!t0_2.isEmpty(choicePana.thirdDigit)) {
                        thirdBuilder = t0_2.builderOf(firstTwo);
                        thirdBuilder.append(choicePana.thirdDigit.getText().toString());
                    } else {
                        thirdBuilder = t0_2.builderOf(firstTwo, "*");
                    }
                    String pattern = thirdBuilder.toString();
                    Log.e("getPan", pattern);
                    Log.e("getPan", pattern);
                    // A pattern of three wildcards adds nothing and leaves the lists and totals
                    // untouched.
                    if (!pattern.equals("***")) {
                        StringBuilder padded = new StringBuilder();
                        // Patterns shorter than three characters are lengthened here so that the
                        // three single-character substring calls below stay in range.
                        if (pattern.length() == 1) {
                            padded.append(pattern);
                            padded.append(pattern);
                            padded.append("**");
                            pattern = padded.toString();
                        } else if (pattern.length() == 2) {
                            padded.append(pattern);
                            padded.append(pattern);
                            padded.append("*");
                            pattern = padded.toString();
                        }
                        // Each position is either a digit that must match or "*", which matches
                        // any digit at that position of a list entry.
                        String digit1 = pattern.substring(0, 1);
                        String digit2 = pattern.substring(1, 2);
                        String digit3 = pattern.substring(2, 3);
                        Log.e("firstDigit", digit1);
                        Log.e("SecondDigit", digit2);
                        Log.e("thirdDigit", digit3);
                        // The SP, DP and TP lists are each scanned only when their checkbox is
                        // ticked. Ticking several adds matches from each list.
                        if (choicePana.spCheck.isChecked()) {
                            for (int index = 0; index < choicePana.spList.size(); index++) {
                                // Each list entry is assumed to be at least three characters long.
                                // The three nested checks compare position 0, 1 and 2 in order.
                                if (digit1.equals("*") || choicePana.spList.get(index).substring(0, 1).equals(digit1)) {
                                    if (digit2.equals("*") || choicePana.spList.get(index).substring(1, 2).equals(digit2)) {
                                        if (digit3.equals("*") || choicePana.spList.get(index).substring(2, 3).equals(digit3)) {
                                            // A match appends the entry, the current amount text
                                            // via p_2.addText and a session label to the three
                                            // parallel lists. This keeps them index-aligned.
                                            choicePana.numbers.add(choicePana.spList.get(index));
                                            p_2.addText(choicePana.amountInput, choicePana.amounts);
                                            if (choicePana.session == 0) {
                                                choicePana.sessions.add("OPEN");
                                            } else {
                                                choicePana.sessions.add("CLOSE");
                                            }
                                        } else {
                                            // Mismatches in the SP scan are logged as "pattern
                                            // digit-entry digit" for the position that failed. The
                                            // DP and TP scans do not log them.
                                            Log.e("spchec3", t0_2.builderOf(digit3, "-").append(choicePana.spList.get(index).substring(2, 3)).toString());
                                        }
                                    } else {
                                        Log.e("spchec2", t0_2.builderOf(digit2, "-").append(choicePana.spList.get(index).substring(1, 2)).toString());
                                    }
                                } else {
                                    Log.e("spchec", t0_2.builderOf(digit1, "-").append(choicePana.spList.get(index).substring(0, 1)).toString());
                                }
                            }
                        }
                        // Uses the same matching as the SP scan, applied to dpList. With pattern
                        // "1*5", an entry "115" matches.
                        if (choicePana.dpCheck.isChecked()) {
                            for (int index = 0; index < choicePana.dpList.size(); index++) {
                                if (digit1.equals("*") || choicePana.dpList.get(index).substring(0, 1).equals(digit1)) {
                                    if (digit2.equals("*") || choicePana.dpList.get(index).substring(1, 2).equals(digit2)) {
                                        if (digit3.equals("*") || choicePana.dpList.get(index).substring(2, 3).equals(digit3)) {
                                            choicePana.numbers.add(choicePana.dpList.get(index));
                                            p_2.addText(choicePana.amountInput, choicePana.amounts);
                                            if (choicePana.session == 0) {
                                                choicePana.sessions.add("OPEN");
                                            } else {
                                                choicePana.sessions.add("CLOSE");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Uses the same matching again for tpList, appending to the same three
                        // lists.
                        if (choicePana.tpCheck.isChecked()) {
                            for (int index = 0; index < choicePana.tpList.size(); index++) {
                                if (digit1.equals("*") || choicePana.tpList.get(index).substring(0, 1).equals(digit1)) {
                                    if (digit2.equals("*") || choicePana.tpList.get(index).substring(1, 2).equals(digit2)) {
                                        if (digit3.equals("*") || choicePana.tpList.get(index).substring(2, 3).equals(digit3)) {
                                            choicePana.numbers.add(choicePana.tpList.get(index));
                                            p_2.addText(choicePana.amountInput, choicePana.amounts);
                                            if (choicePana.session == 0) {
                                                choicePana.sessions.add("OPEN");
                                            } else {
                                                choicePana.sessions.add("CLOSE");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The screen's lists persist between clicks, so new matches join earlier
                        // ones in the grid and the totals.
                        BetHistoryAdapter betHistoryAdapter2 = new BetHistoryAdapter(choicePana.numbers, choicePana.amounts, choicePana.sessions, choicePana);
                        t0_2.useGrid(1, choicePana.recycler);
                        choicePana.recycler.setAdapter(betHistoryAdapter2);
                        if (choicePana.numbers.size() > 0) {
                            choicePana.bottomBar.setVisibility(0);
                        } else {
                            choicePana.bottomBar.setVisibility(8);
                        }
                        p_2.r(choicePana.numbers, new StringBuilder(), "", choicePana.totalBids);
                        // The total is recomputed over all amounts so far. Each amount string must
                        // parse as an int or parseInt throws.
                        choicePana.totalAmount = 0;
                        for (int index = 0; index < choicePana.amounts.size(); index++) {
                            choicePana.totalAmount += Integer.parseInt(choicePana.amounts.get(index));
                        }
                        t0_2.u(new StringBuilder(), choicePana.totalAmount, "", choicePana.totalAmountText);
                    }
                }
                break;
            }
            case 15: {
                digit_based_jodi digitJodi = (digit_based_jodi) target;
                // Session 1 selects the CLOSE side. The button styling below highlights close and
                // grays open to show that choice.
                digitJodi.session = 1;
                digitJodi.closeButton.setTextColor(digitJodi.getResources().getColor(R.color.accent));
                digitJodi.closeButton.setBackground(digitJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitJodi.openButton.setTextColor(digitJodi.getResources().getColor(R.color.md_white_1000));
                digitJodi.openButton.setBackground(digitJodi.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            case 16: {
                jodi_bulk jodiBulk = (jodi_bulk) target;
                ArrayList arrayList4 = jodiBulk.numbers;
                // An empty numbers list makes the click do nothing. Otherwise the flow matches
                // case 3: balance check, then the confirmation or error dialog.
                if (arrayList4.size() > 0) {
                    if (ApiUtils.hasSufficientBalance(jodiBulk, jodiBulk.totalAmount)) {
                        jodiBulk.numbersJoined = "";
                        jodiBulk.sessionsJoined = "";
                        jodiBulk.numbersJoined = TextUtils.join(",", arrayList4);
                        ArrayList arrayList5 = jodiBulk.amounts;
                        TextUtils.join(",", arrayList5);
                        ArrayList arrayList6 = jodiBulk.sessionTypes;
                        jodiBulk.sessionsJoined = TextUtils.join(",", arrayList6);
                        AlertDialog.Builder builder4 = new AlertDialog.Builder(jodiBulk);
                        View view5 = LayoutInflater.from(jodiBulk).inflate(R.layout.bet_confirm, null);
                        builder4.setView(view5);
                        builder4.setCancelable(true);
                        AlertDialog create5 = builder4.create();
                        TextView textView10 = (TextView) view5.findViewById(R.id.title);
                        RecyclerView recyclerView2 = (RecyclerView) view5.findViewById(R.id.recycler);
                        TextView textView11 = (TextView) view5.findViewById(R.id.total_bid);
                        TextView textView12 = (TextView) view5.findViewById(R.id.total_amount);
                        TextView cancelView2 = (TextView) view5.findViewById(R.id.cancel);
                        TextView submitView2 = (TextView) view5.findViewById(R.id.submit);
                        TextView textView13 = (TextView) view5.findViewById(R.id.before_deduction);
                        TextView textView14 = (TextView) view5.findViewById(R.id.after_deduction);
                        String format2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        textView10.setText(jodiBulk.marketName + " - " + format2);
                        textView11.setText("" + arrayList4.size());
                        textView12.setText("" + jodiBulk.totalAmount);
                        textView13.setText(ApiUtils.getWalletBalance(jodiBulk));
                        textView14.setText(ApiUtils.getBalanceAfterDeduction(jodiBulk, jodiBulk.totalAmount));
                        BetConfirmAdapter betHistoryAdapter22 = new BetConfirmAdapter(arrayList4, arrayList5, arrayList6);
                        recyclerView2.setLayoutManager(new LinearLayoutManager(jodiBulk));
                        recyclerView2.setAdapter(betHistoryAdapter22);
                        // Submit uses ConfirmDialogClickListener with code 10 instead of the
                        // BetDialogClickListener used in case 3. Cancel uses DismissDialogListener
                        // code 15.
                        submitView2.setOnClickListener(new ConfirmDialogClickListener(jodiBulk, create5, 10));
                        cancelView2.setOnClickListener(new DismissDialogListener(create5, 15));
                        create5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create5.show();
                    } else {
                        AlertDialog.Builder builder5 = new AlertDialog.Builder(jodiBulk);
                        View view6 = LayoutInflater.from(jodiBulk).inflate(R.layout.msg_dialog_error, null);
                        TextView textView15 = (TextView) view6.findViewById(R.id.close);
                        TextView textView16 = (TextView) view6.findViewById(R.id.msg);
                        AlertDialog create6 = p_2.buildDialog(builder5, view6, false);
                        // The insufficient-balance dialog closes through DialogDismissListener2
                        // with code 12.
                        textView15.setOnClickListener(new DialogDismissListener2(create6, 12));
                        create6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create6.show();
                    }
                }
                break;
            }
            case 17: {
                login loginScreen = (login) target;
                int state = login.state;
                loginScreen.getClass();
                loginScreen.startActivity(new Intent(loginScreen, ForgotPassword.class).setFlags(268435456));
                break;
            }
            case 18: {
                rate rateScreen = (rate) target;
                int state = rate.state;
                rateScreen.getClass();
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), my_bids.class));
                rateScreen.finish();
                break;
            }
            case 19: {
                single_bet singleBet = (single_bet) target;
                ArrayList arrayList7 = singleBet.numbers;
                if (arrayList7.size() > 0) {
                    // Uses the same confirm flow as cases 3 and 16, with the single_bet screen's
                    // lists and totalAmount.
                    if (ApiUtils.hasSufficientBalance(singleBet, singleBet.totalAmount)) {
                        singleBet.numbersJoined = "";
                        singleBet.sessionsJoined = "";
                        singleBet.numbersJoined = TextUtils.join(",", arrayList7);
                        ArrayList arrayList8 = singleBet.amounts;
                        TextUtils.join(",", arrayList8);
                        ArrayList arrayList9 = singleBet.sessionTypes;
                        singleBet.sessionsJoined = TextUtils.join(",", arrayList9);
                        AlertDialog.Builder builder6 = new AlertDialog.Builder(singleBet);
                        View view7 = LayoutInflater.from(singleBet).inflate(R.layout.bet_confirm, null);
                        builder6.setView(view7);
                        builder6.setCancelable(true);
                        AlertDialog create7 = builder6.create();
                        TextView textView17 = (TextView) view7.findViewById(R.id.title);
                        RecyclerView recyclerView3 = (RecyclerView) view7.findViewById(R.id.recycler);
                        TextView textView18 = (TextView) view7.findViewById(R.id.total_bid);
                        TextView textView19 = (TextView) view7.findViewById(R.id.total_amount);
                        TextView cancelView3 = (TextView) view7.findViewById(R.id.cancel);
                        TextView submitView3 = (TextView) view7.findViewById(R.id.submit);
                        TextView textView20 = (TextView) view7.findViewById(R.id.before_deduction);
                        TextView textView21 = (TextView) view7.findViewById(R.id.after_deduction);
                        String format3 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        textView17.setText(singleBet.marketName + " - " + format3);
                        textView18.setText("" + arrayList7.size());
                        textView19.setText("" + singleBet.totalAmount);
                        textView20.setText(ApiUtils.getWalletBalance(singleBet));
                        textView21.setText(ApiUtils.getBalanceAfterDeduction(singleBet, singleBet.totalAmount));
                        BetConfirmAdapter betHistoryAdapter23 = new BetConfirmAdapter(arrayList7, arrayList8, arrayList9);
                        recyclerView3.setLayoutManager(new LinearLayoutManager(singleBet));
                        recyclerView3.setAdapter(betHistoryAdapter23);
                        // Submit uses ConfirmDialogClickListener code 13 and cancel uses
                        // DismissDialogListener code 16. The error dialog below uses
                        // DialogDismissListener2 code 14.
                        submitView3.setOnClickListener(new ConfirmDialogClickListener(singleBet, create7, 13));
                        cancelView3.setOnClickListener(new DismissDialogListener(create7, 16));
                        create7.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create7.show();
                    } else {
                        AlertDialog.Builder builder7 = new AlertDialog.Builder(singleBet);
                        View view8 = LayoutInflater.from(singleBet).inflate(R.layout.msg_dialog_error, null);
                        TextView textView22 = (TextView) view8.findViewById(R.id.close);
                        TextView textView23 = (TextView) view8.findViewById(R.id.msg);
                        AlertDialog create8 = p_2.buildDialog(builder7, view8, false);
                        textView22.setOnClickListener(new DialogDismissListener2(create8, 14));
                        create8.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create8.show();
                    }
                }
                break;
            }
            case 20: {
                starline_games starlineGames = (starline_games) target;
                int state = starline_games.state;
                starlineGames.onGameSelected();
                // onGameSelected runs first. SpMotor then starts with game "doublepatti" plus the
                // market, number list and timing, which is the screen handled by case 11.
                starlineGames.startActivity(new Intent(starlineGames, SpMotor.class).putExtra("market", starlineGames.market).putExtra("list", starlineGames.numberList).putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(268435456));
                break;
            }
            case 21: {
                starline_timings starlineTimings = (starline_timings) target;
                int state = starline_timings.state;
                starlineTimings.getClass();
                // Opens ResultHistory with type "starline" and leaves the timings screen open.
                starlineTimings.startActivity(new Intent(starlineTimings, ResultHistory.class).putExtra("type", "starline").setFlags(268435456));
                break;
            }
            // Catches 22 and every other unmatched action value. The target is cast to withdraw,
            // passbook is started and the withdraw screen closes.
            default: {
                withdraw withdrawScreen = (withdraw) target;
                int state = withdraw.state;
                withdrawScreen.getClass();
                withdrawScreen.startActivity(new Intent(withdrawScreen.getApplicationContext(), passbook.class));
                withdrawScreen.finish();
                break;
            }
        }
    }

    /**
     * Any action index can be stored without a check, and the target's type is checked only when
     * onClick casts it.
     */
    public ScreenClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
