/*
 * Routes click events from many screens through one listener: each instance pairs an integer
 * action id with the object it acts on, and onClick picks a branch by that id, casts the target to
 * that branch's screen type and runs the step. The branches validate and add bet entries, open
 * confirm and message dialogs, switch open and close sessions, move between screens and send a
 * referral request. The dispatcher keeps no state of its own; every branch reads and changes
 * fields of its target. The id and target must match when the listener is built, because a
 * mismatch only fails, with a ClassCastException, at click time.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.callbacks.CallbackDispatcher;

import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BetHistoryAdapter;
import app.handlers.BetConfirmAdapter;
import app.handlers.ChatSendClickListener;
import app.handlers.DialogCloseListener;
import app.handlers.DialogDismissListener2;
import app.handlers.DismissDialogListener;
import app.handlers.EarnReferralRequest;
import app.handlers.LoadingDialog;

import m0.ScreenCallbacks;
import m0.RequestRetryPolicy;

import sports.point.app.R;

/**
 * One listener type serves many buttons, so the action id alone decides which screen type the
 * target must be.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Ids 0 to 20 each have their own branch, 21 runs the single bet entry at the end, and any
     * other value falls into the starline timings branch.
     */
    public final int actionId;
    /**
     * Kept as a plain Object and cast inside the chosen branch, so the compiler cannot check that
     * it fits the id.
     */
    public final Object target;

    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return, so at most one branch runs per click.
        int id = this.actionId;
        if (id == 0) {
            c_2.a((c_2) target);
            return;
        }
        if (id == 1) {
            // Row 0 and row 1 open their sub-menu next to the settings button, any other row closes the popup
            c_2.f_2 settingHolder = (c_2.f_2) target;
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
            // not bound, and that case falls into the else branch and dismisses the popup.
            int position = settingHolder.getBindingAdapterPosition();
            c_2 controlView = settingHolder.this$0;
            View settingsButton = controlView.P;
            RecyclerView.Adapter adapter;
            if (position == 0) {
                adapter = controlView.w;
            } else if (position == 1) {
                adapter = controlView.y;
            } else {
                controlView.A.dismiss();
                return;
            }
            controlView.e(adapter, settingsButton);
            return;
        }
        if (id == 2) {
            AllinOne allinOne = (AllinOne) target;
            // The number must be non-empty and match an entry of validNumbers exactly as typed, so
            // text with an extra space is rejected; the number is checked before the amount, so
            // only one error shows at a time.
            if (!t0_2.isEmpty(allinOne.numberInput) && allinOne.validNumbers.contains(allinOne.numberInput.getText().toString())) {
                // Both bounds are inclusive: an amount equal to MIN_BET_AMOUNT or MAX_BET_AMOUNT
                // is accepted, and one unit outside either bound gets the range error.
                if (!t0_2.isEmpty(allinOne.amountInput) && t0_2.parseInt(allinOne.amountInput) >= ApiUtils.MIN_BET_AMOUNT && t0_2.parseInt(allinOne.amountInput) <= ApiUtils.MAX_BET_AMOUNT) {
                    
                    // Number and amount are appended before the session type, so numbers, amounts
                    // and sessionTypes stay the same length and index i of each describes the same
                    // bet.
                    p_2.addText(allinOne.numberInput, allinOne.numbers);
                    p_2.addText(allinOne.amountInput, allinOne.amounts);
                    
                    // Jodi bets store an empty session; otherwise session 0 stores "OPEN" and any
                    // other value stores "CLOSE".
                    if (allinOne.gameType.equals("jodi")) {
                        allinOne.sessionTypes.add("");
                    } else {
                        allinOne.sessionTypes.add(allinOne.session != 0 ? "CLOSE" : "OPEN");
                    }
                    // A new adapter is built over the same three lists on every add, and setting
                    // it on the recycler redraws the whole list.
                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(
                                        allinOne.numbers,
                                        allinOne.amounts,
                                        allinOne.sessionTypes,
                                        allinOne
                                );
                    t0_2.useGrid(1, allinOne.betRecycler);

                    allinOne.betRecycler.setAdapter(betHistoryAdapter);

                    // The submit area is shown only while at least one bet is listed.
                    if (allinOne.numbers.size() > 0) {
                        allinOne.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        allinOne.submitLayout.setVisibility(View.GONE);
                    }

                    p_2.r(allinOne.numbers, new StringBuilder(), "", allinOne.totalBidsText);
                    
                    // The total is rebuilt from scratch by parsing every stored amount string, for
                    // example amounts "10" and "25" give 35; a stored string that is not a whole
                    // number makes Integer.parseInt throw.
                    allinOne.totalAmount = 0;
                    for (int i = 0; i < allinOne.amounts.size(); i++) {
                        allinOne.totalAmount = allinOne.totalAmount + Integer.parseInt(allinOne.amounts.get(i));
                    }
                    t0_2.u(new StringBuilder(), allinOne.totalAmount, "", allinOne.totalAmountText);
                    
                    // Both inputs are cleared only after a successful add, so a rejected entry
                    // stays in the field next to its error.
                    allinOne.numberInput.setText("");
                    allinOne.amountInput.setText("");
                    
                    return;
                }
                allinOne.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                return;
            }
            allinOne.numberInput.setError("Enter valid number");
            return;
        }
        if (id == 3) {
            ChatList chatList = (ChatList) target;

            // Builds a cancelable message dialog; the submit listener gets the dialog and the
            // message field, so it can read the text and close the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
            LayoutInflater inflater = LayoutInflater.from(chatList);
            View dialogView = inflater.inflate(R.layout.send_to_all, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            EditText message = dialogView.findViewById(R.id.message);
            TextView cancel = dialogView.findViewById(R.id.cancel);
            TextView submit = dialogView.findViewById(R.id.submit);

            submit.setOnClickListener(new ChatSendClickListener(chatList, alertDialog, message));

            cancel.setOnClickListener(new DialogDismissListener2(alertDialog, 0));

            // A transparent window background lets the inflated layout's own background and
            // corners show instead of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            alertDialog.show();
            return;
        }
        if (id == 4) {
            ((ChatScreen) target).onBackPressed();
            return;
        }
        if (id == 5) {
            DelhiGames delhiGames = (DelhiGames) target;
            // The list is cleared before buildNumberList refills it, so repeated clicks do not
            // pile up numbers, and the same list object is then put into the intent.
            ArrayList<String> numberList = delhiGames.numberList;
            numberList.clear();
            delhiGames.buildNumberList();
            Intent intent = new Intent(delhiGames, (Class<?>) RedBracket.class);
            intent.putExtra("market", delhiGames.market);
            intent.putExtra("game", "Red Bracket");
            intent.putExtra("list", numberList);
            // FLAG_ACTIVITY_NEW_TASK is set on the intent before the red bracket screen is
            // started.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("open_av", "1");
            delhiGames.startActivity(intent);
            return;
        }
        if (id == 6) {
            ((DepositHistory) target).onBackPressed();
            return;
        }
        if (id == 7) {
            OddEven oddEven = (OddEven) target;
            // Only the look of the two buttons changes here; unlike ids 11, 13 and 14, no session
            // or selection field is written.
            oddEven.evenButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
            oddEven.evenButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
            oddEven.oddButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
            oddEven.oddButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
            return;
        }
        if (id == 8) {
            RedBracket redBracket = (RedBracket) target;
            // The balance is checked against the screen's current totalAmount before anything is
            // joined; with too little balance only an error dialog is shown and the bets stay
            // unchanged.
            if (!ApiUtils.hasSufficientBalance(redBracket, redBracket.totalAmount)) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(redBracket);

                LayoutInflater inflater = LayoutInflater.from(redBracket);
                View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);

                TextView close = dialogView.findViewById(R.id.close);
                TextView msg = dialogView.findViewById(R.id.msg);
                
                AlertDialog alertDialog = p_2.buildDialog(builder2, dialogView, false);

                // The close label dismisses the error dialog through DismissDialogListener with
                // code 6.
                close.setOnClickListener(new DismissDialogListener(alertDialog, 6));
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                alertDialog.show();
                return;
            }
            
            // The bet lists are joined into comma-separated strings, for example numbers "12" and
            // "34" become "12,34"; the number and session strings are kept on the screen, while
            // the joined points stay local.
            redBracket.numbersText = TextUtils.join(",", redBracket.numbers);
            String joinedPoints = TextUtils.join(",", redBracket.amounts);
            redBracket.sessionTypesText = TextUtils.join(",", redBracket.sessionTypes);

            AlertDialog.Builder builder2 = new AlertDialog.Builder(redBracket);
            LayoutInflater inflater = LayoutInflater.from(redBracket);
            View dialogView = inflater.inflate(R.layout.bet_confirm, null);
            builder2.setView(dialogView);
            builder2.setCancelable(true);

            AlertDialog alertDialog = builder2.create();

            TextView title = dialogView.findViewById(R.id.title);
            RecyclerView recycler = dialogView.findViewById(R.id.recycler);
            TextView total_bid = dialogView.findViewById(R.id.total_bid);
            TextView total_amount = dialogView.findViewById(R.id.total_amount);
            TextView cancel = dialogView.findViewById(R.id.cancel);
            TextView submit = dialogView.findViewById(R.id.submit);
            TextView before_deduction = dialogView.findViewById(R.id.before_deduction);
            TextView after_deduction = dialogView.findViewById(R.id.after_deduction);

            // The title date uses day, short month name and four-digit year, with month names in
            // the device's default locale.
            Date time = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String date = dateFormat.format(time);

            title.setText(redBracket.market + " - " + date);
            // Count and total come from the screen's state as it stands; totalAmount is not
            // recomputed here, so the code that adds bets must keep it current.
            total_bid.setText(redBracket.numbers.size() + "");
            total_amount.setText(redBracket.totalAmount + "");

            // Shows the wallet balance before the bet and the balance left after subtracting
            // totalAmount, both read through ApiUtils.
            before_deduction.setText(ApiUtils.getWalletBalance(redBracket));
            after_deduction.setText(ApiUtils.getBalanceAfterDeduction(redBracket, redBracket.totalAmount));

            // The confirm list is built from the same three lists, so each row shows the number,
            // amount and session at the same index.
            BetConfirmAdapter betHistoryAdapter = new BetConfirmAdapter(redBracket.numbers, redBracket.amounts, redBracket.sessionTypes);
            recycler.setLayoutManager(new LinearLayoutManager(redBracket));

            recycler.setAdapter(betHistoryAdapter);

            // Submit hands the screen and the dialog to ActionClickListener with code 4; cancel
            // only closes the dialog, leaving the bets in place.
            submit.setOnClickListener(new ActionClickListener(redBracket, 4, alertDialog));
            cancel.setOnClickListener(new DialogCloseListener(alertDialog, 4));
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            alertDialog.show();
            return;
        }
        if (id == 9) {
            ReoverAccount reoverAccount = (ReoverAccount) target;
            // A resend is allowed only while the label text equals the resend_otp string; with any
            // other text a short toast is shown and no request is sent.
            if (reoverAccount.resendText.getText().toString().equals(reoverAccount.getString(R.string.resend_otp))) {
                reoverAccount.sendOtp();
                return;
            } else {
                Toast.makeText(reoverAccount, "Wait before resend", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (id == 10) {
            Settings settings = (Settings) target;
            // Settings is finished after starting the passbook screen, so Back does not return to
            // it.
            settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
            settings.finish();
            return;
        }
        if (id == 11) {
            SpMotor spMotor = (SpMotor) target;
            // Session 1 selects the close session; the close button gets the primary color, the
            // open button goes gray and the indicator takes the primary color.
            spMotor.session = 1;
            spMotor.closeButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
            spMotor.closeButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
            spMotor.openButton.setTextColor(spMotor.getResources().getColor(R.color.font));
            spMotor.openButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
            spMotor.sessionIndicator.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
            return;
        }
        if (id == 12) {
            ((WithdrawDetails) target).finish();
            return;
        }
        if (id == 13) {
            choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) target;
            // Sets session 1 and highlights the close button while the open button goes gray.
            choicePanaSpdp.session = 1;
            choicePanaSpdp.closeButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.accent));
            choicePanaSpdp.closeButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.login_button_round));

            choicePanaSpdp.openButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.md_white_1000));
            choicePanaSpdp.openButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.button_gray_round));
            return;
        }
        if (id == 14) {
            digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
            // Session 0 selects the open session and the open button is highlighted.
            digitBasedJodi.session = 0;
            digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
            digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
            digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
            digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
            // When openAvailable is "1" only the session and styling change; any other value also
            // wipes all entered bets and resets the list and totals.
            if (!digitBasedJodi.openAvailable.equals("1")) {
                digitBasedJodi.numbers.clear();
                digitBasedJodi.amounts.clear();
                digitBasedJodi.types.clear();
                BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(digitBasedJodi.numbers, digitBasedJodi.amounts, digitBasedJodi.types, digitBasedJodi);
                t0_2.useGrid(1, digitBasedJodi.bidList);
                digitBasedJodi.bidList.setAdapter(betHistoryAdapter);
                // With all three lists just cleared, the list shows no rows.
                betHistoryAdapter.notifyDataSetChanged();
                // The lists were just cleared, so the summary is hidden here.
                if (digitBasedJodi.numbers.size() > 0) {
                    digitBasedJodi.summaryView.setVisibility(View.VISIBLE);
                } else {
                    digitBasedJodi.summaryView.setVisibility(View.GONE);
                }
                p_2.r(digitBasedJodi.numbers, new StringBuilder(), "", digitBasedJodi.totalBidsText);
                digitBasedJodi.totalAmount = 0;
                // The lists are empty at this point, so the loop does not run and the total stays
                // 0.
                for (int size = digitBasedJodi.amounts.size(), i2 = 0; i2 < size; i2++) {
                    digitBasedJodi.totalAmount += Integer.parseInt(digitBasedJodi.amounts.get(i2));
                }
                t0_2.u(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountText);
                return;
            }
            return;
        }
        if (id == 15) {
            earn earnVar = (earn) target;
            // An empty referral field stops here with an error and no request is made.
            if (t0_2.isEmpty(earnVar.referralInput)) {
                earnVar.referralInput.setError("Enter valid referral code");
                return;
            } else {
                (earnVar.progressDialog = new LoadingDialog(earnVar)).showProgress();
                // A new Volley request queue is created on each click.
                RequestQueue requestQueueA = Volley.newRequestQueue(earnVar.getApplicationContext());
                // The request gets earnVar and its url, with CallbackDispatcher code 15 and
                // ScreenCallbacks code 20 bound to the same screen for the request's outcome.
                EarnReferralRequest sessionRequest = new EarnReferralRequest(earnVar, earnVar.url, new CallbackDispatcher(15, earnVar), new ScreenCallbacks(20, earnVar));
                // The request uses RequestRetryPolicy built with 0 instead of Volley's default
                // retry policy.
                sessionRequest.setRetryPolicy(new RequestRetryPolicy(0));
                requestQueueA.add(sessionRequest);
                return;
            }
        }
        if (id == 16) {
            jodi_bulk jodiBulk = (jodi_bulk) target;
            // Same checks and steps as id 2, applied to the jodi bulk screen's own fields.
            if (!t0_2.isEmpty(jodiBulk.numberInput) && jodiBulk.validNumbers.contains(jodiBulk.numberInput.getText().toString())) {
                // Both amount bounds are inclusive here too.
                if (!t0_2.isEmpty(jodiBulk.amountInput) && t0_2.parseInt(jodiBulk.amountInput) >= ApiUtils.MIN_BET_AMOUNT && t0_2.parseInt(jodiBulk.amountInput) <= ApiUtils.MAX_BET_AMOUNT) {
                    p_2.addText(jodiBulk.numberInput, jodiBulk.numbers);
                    p_2.addText(jodiBulk.amountInput, jodiBulk.amounts);
                    
                    // Jodi bets store an empty session; otherwise 0 stores "OPEN" and any other
                    // value stores "CLOSE".
                    if (jodiBulk.gameType.equals("jodi")) {
                        jodiBulk.sessionTypes.add("");
                    } else {
                        jodiBulk.sessionTypes.add(jodiBulk.session != 0 ? "CLOSE" : "OPEN");
                    }
                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(
                                        jodiBulk.numbers,
                                        jodiBulk.amounts,
                                        jodiBulk.sessionTypes,
                                        jodiBulk
                                );
                    t0_2.useGrid(1, jodiBulk.betRecycler);

                    jodiBulk.betRecycler.setAdapter(betHistoryAdapter);

                    if (jodiBulk.numbers.size() > 0) {
                        jodiBulk.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        jodiBulk.submitLayout.setVisibility(View.GONE);
                    }

                    p_2.r(jodiBulk.numbers, new StringBuilder(), "", jodiBulk.totalBidsText);
                    
                    // The total is summed again from all stored amounts after each add.
                    jodiBulk.totalAmount = 0;
                    for (int i = 0; i < jodiBulk.amounts.size(); i++) {
                        jodiBulk.totalAmount = jodiBulk.totalAmount + Integer.parseInt(jodiBulk.amounts.get(i));
                    }
                    t0_2.u(new StringBuilder(), jodiBulk.totalAmount, "", jodiBulk.totalAmountText);
                    
                    jodiBulk.numberInput.setText("");
                    jodiBulk.amountInput.setText("");
                    
                    return;
                }
                jodiBulk.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                return;
            }
            jodiBulk.numberInput.setError("Enter valid number");
            return;
        }
        if (id == 17) {
            login loginVar = (login) target;
            // Opens the link from ApiUtils with an ACTION_VIEW intent; if no installed app can
            // handle it, startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse(ApiUtils.getWhatsappLink(loginVar.getApplicationContext()));
            loginVar.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
        }
        if (id == 18) {
            ((main_bulk) target).selectType("2");
            return;
        }
        if (id == 19) {
            rate rateVar = (rate) target;
            // Same move as id 10: the passbook opens and this screen finishes.
            rateVar.startActivity(new Intent(rateVar.getApplicationContext(), passbook.class));
            rateVar.finish();
            return;
        }
        if (id == 20) {
            signup signupVar = (signup) target;
            // The mobile number must have exactly 10 characters, so "98765" gets the mobile error;
            // then the name and then the password are checked, and register runs only if all three
            // pass.
            if (!t0_2.isEmpty(signupVar.mobileInput) && signupVar.mobileInput.getText().toString().length() == 10) {
                if (t0_2.isEmpty(signupVar.nameInput)) {
                    signupVar.nameInput.setError("Enter name");
                    return;
                } else if (!t0_2.isEmpty(signupVar.passwordInput)) {
                    signupVar.register();
                    return;
                } else {
                    signupVar.passwordInput.setError("Enter valid password");
                    return;
                }
            }
            signupVar.mobileInput.setError("Enter valid mobile number");
            return;
        }
        // Catches every id other than 0 to 21, not only one value, so an unknown id ends up
        // casting its target to starline_timings.
        if (id != 21) {
            ((starline_timings) target).timingsLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Reached only when the id is 21.
        single_bet singleBet = (single_bet) target;
        // The same rule as the bulk screens written the other way round: any failing check shows
        // the error and returns, so only fully valid input reaches the add below.
        if (singleBet.numberInput.getText().toString().isEmpty() || !singleBet.validNumbers.contains(singleBet.numberInput.getText().toString())) {
            singleBet.numberInput.setError("Enter valid number");
            return;
        }
        // The amount is rejected when empty or outside the inclusive MIN_BET_AMOUNT to
        // MAX_BET_AMOUNT range.
        if (t0_2.isEmpty(singleBet.amountInput) || t0_2.parseInt(singleBet.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(singleBet.amountInput) > ApiUtils.MAX_BET_AMOUNT) {
            singleBet.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
            return;
        }
        
        // The number is added from the raw text, while the amount goes through p_2.addText as in the
        // other bet screens. Both are added before the session type so the three lists grow
        // together.
        singleBet.numbers.add(singleBet.numberInput.getText().toString());
        p_2.addText(singleBet.amountInput, singleBet.amounts);
        
        // Jodi bets store an empty session, otherwise session 0 stores "OPEN" and any other value
        // stores "CLOSE", which keeps sessionTypes the same length as the other two lists.
        if (singleBet.gameType.equals("jodi")) {
            singleBet.sessionTypes.add("");
        } else {
            singleBet.sessionTypes.add(singleBet.session != 0 ? "CLOSE" : "OPEN");
        }
        // A fresh adapter over the shared lists replaces the old one so the new bet appears.
        BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(
                            singleBet.numbers,
                            singleBet.amounts,
                            singleBet.sessionTypes,
                            singleBet
                    );
        t0_2.useGrid(1, singleBet.betRecycler);

        singleBet.betRecycler.setAdapter(betHistoryAdapter);

        if (singleBet.numbers.size() > 0) {
            singleBet.submitLayout.setVisibility(View.VISIBLE);
        } else {
            singleBet.submitLayout.setVisibility(View.GONE);
        }

        p_2.r(singleBet.numbers, new StringBuilder(), "", singleBet.totalBidsText);
        
        // The total is rebuilt from every stored amount, for example "5", "20" and "75" give 100.
        singleBet.totalAmount = 0;
        for (int i2 = 0; i2 < singleBet.amounts.size(); i2++) {
            singleBet.totalAmount = singleBet.totalAmount + Integer.parseInt(singleBet.amounts.get(i2));
        }
        t0_2.u(new StringBuilder(), singleBet.totalAmount, "", singleBet.totalAmountText);
        
        singleBet.numberInput.setText("");
        singleBet.amountInput.setText("");
        // Focus goes back to the number field so the next bet can be typed without tapping it.
        singleBet.amountInput.clearFocus();
        singleBet.numberInput.requestFocus();
    }
}
