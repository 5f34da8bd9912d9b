/*
 * Routes click events from many betting and account screens through one View.OnClickListener: each
 * instance holds an integer action and the screen object it works on, and onClick switches on the
 * action, casts the target to that screen's type and runs its behaviour. Branches navigate (start
 * another activity, finish, or go back), restyle session buttons, check input fields and append
 * bids to the screen's numbers, amounts and types lists, show a bet confirmation dialog, or send a
 * login or idea request through a Volley queue. The handler keeps no state of its own; everything
 * it reads or changes lives in the target screen, so the action and the target's type must be
 * chosen together when the listener is created.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.dispatch.ReplyCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BetHistoryAdapter;
import app.handlers.BetConfirmAdapter;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.DialogDismissListener2;
import app.handlers.DismissDialogListener;
import app.handlers.LoginRequest;
import app.handlers.LoginResponseListener;
import app.handlers.LoadingDialog;
import app.handlers.SubmitIdeaRequest;
import app.ime.CallbackDispatcher;

import m0.ScreenCallbacks;
import m0.RequestRetryPolicy;

import strings.StringUtils;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.thankyou;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

/**
 * One class serves many screens so that each can attach a listener by passing its action code and
 * itself; the screen's fields are read directly, so they must be visible to this package.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; codes 0 to 22 have their own branches and any other
     * value falls through to the default branch.
     */
    public final int action;
    /**
     * The screen the branch acts on; each branch casts it to its own type, so a target that does
     * not match the action's type makes onClick throw ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values with no checks; a mismatch between action and target only shows up when
     * the view is clicked.
     */
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs on the UI thread as a view click callback, which is why the branches can touch views,
     * show dialogs and start activities directly.
     */
    @Override
    public final void onClick(View view) {
        // action selects which screen's click behaviour runs on target
        switch (action) {
            case 0:
                // Action 0 hands the click and the view to ClickTarget's static handleClick rather
                // than handling it here.
                ClickTarget.handleClick((ClickTarget) target, view);
                break;
            case 1:
            {
                ChatList activity = (ChatList) target;
                // toggleViewsShown records whether the two views are visible, so each click
                // reverses the last one: shown views fade out and are set GONE, hidden ones fade
                // in and are set VISIBLE, and the flag is flipped to match.
                if (activity.toggleViewsShown) {
                    activity.newChatView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                    activity.sendAllView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                    activity.newChatView.setVisibility(View.GONE);
                    activity.sendAllView.setVisibility(View.GONE);
                    activity.toggleViewsShown = false;
                } else {
                    activity.newChatView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    activity.sendAllView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    activity.newChatView.setVisibility(View.VISIBLE);
                    activity.sendAllView.setVisibility(View.VISIBLE);
                    activity.toggleViewsShown = true;
                }
                break;
            }
            case 2:
            {
                CrossingJodi sLNLJodi = (CrossingJodi) target;
                // Highlights the open button with the accent colour and round login background and
                // greys out the close button, marking the open session as chosen.
                sLNLJodi.openButton.setTextColor(sLNLJodi.getResources().getColor(R.color.accent));
                sLNLJodi.openButton.setBackground(sLNLJodi.getResources().getDrawable(R.drawable.login_button_round));
                sLNLJodi.closeButton.setTextColor(sLNLJodi.getResources().getColor(R.color.md_white_1000));
                sLNLJodi.closeButton.setBackground(sLNLJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // Unless sessionFlag is "1", switching session throws away bids already entered:
                // the three lists are cleared and a new adapter over the now empty lists is
                // attached so the list view shows nothing.
                if (!sLNLJodi.sessionFlag.equals("1")) {
                    sLNLJodi.numbers.clear();
                    sLNLJodi.amounts.clear();
                    sLNLJodi.types.clear();
                    BetHistoryAdapter bhsa = new BetHistoryAdapter(sLNLJodi.numbers, sLNLJodi.amounts, sLNLJodi.types, sLNLJodi);
                    t0_2.useGrid(1, sLNLJodi.bidList);
                    sLNLJodi.bidList.setAdapter(bhsa);
                    bhsa.notifyDataSetChanged();
                }
                break;
            }
            case 3:
            {
                DelhiGames activity = (DelhiGames) target;
                // numberList is cleared before fillList so the bulk screen receives only the
                // freshly filled entries; the same list object is passed as the list extra.
                ArrayList<String> bids = activity.numberList;
                bids.clear();
                activity.fillList();
                // Opens jodi_bulk with this screen's market, game "jodi" and open_av "1"; the
                // new-task flag is set on the intent before it is started.
                activity.startActivity(new Intent(activity, jodi_bulk.class).putExtra("market", activity.market).putExtra("game", "jodi").putExtra("list", bids).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                break;
            }
            case 4:
            {
                LockScreenReset lockScreenReset = (LockScreenReset) target;

                // The next screen is started before finish so this screen leaves the back stack
                // and Back does not return to it.
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
                lockScreenReset.finish();

                break;
            }
            case 5:
            {
                OTPVerification otpVerification = (OTPVerification) target;
                // Resending is allowed only while resendText shows exactly the resend_otp string
                // resource; with any other text the user just gets a toast and no request is made.
                if (otpVerification.resendText.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.resendOtp();
                } else
                    Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                break;
            }
            case 6:
            {
                OddEven activity = (OddEven) target;
                // Closing the activity returns to whatever screen lies below it on the back stack.
                activity.finish();
                break;
            }
            case 7:
            {
                RedBracket rb = (RedBracket) target;
                // Mirrors the session styling of action 2 with the close button highlighted;
                // unlike the other session toggles this branch only restyles and leaves the bid
                // lists untouched.
                rb.openButton.setTextColor(rb.getResources().getColor(R.color.md_white_1000));
                rb.openButton.setBackground(rb.getResources().getDrawable(R.drawable.button_gray_round));
                rb.closeButton.setTextColor(rb.getResources().getColor(R.color.accent));
                rb.closeButton.setBackground(rb.getResources().getDrawable(R.drawable.login_button_round));
                break;
            }
            case 8:
            {
                Settings settings = (Settings) target;

                // Same pattern as the other navigation branches: start funds, then finish this
                // screen so Back skips it.
                settings.startActivity(new Intent(settings.getApplicationContext(), funds.class));
                settings.finish();

                break;
            }
            case 9:
            {
                SpMotor spMotor = ((SpMotor) target);
                // With no bids entered the click does nothing at all, neither the confirmation nor
                // the error dialog appears.
                if (spMotor.numbers.size() > 0) {
                    // The wallet check runs before anything is built; when it fails the user sees
                    // only the error dialog and no CSV fields are written.
                    if (ApiUtils.hasSufficientBalance(spMotor, spMotor.totalAmount)) {
                        spMotor.numbersCsv = "";
                        spMotor.typesCsv = "";
                        // numbersCsv and typesCsv hold the comma-joined numbers and types, so with
                        // numbers ["123","456"] numbersCsv becomes "123,456"; they are written
                        // before the dialog opens, ready for the submit listener.
                        spMotor.numbersCsv = TextUtils.join(",", spMotor.numbers);
                        TextUtils.join(",", spMotor.amounts);
                        spMotor.typesCsv = TextUtils.join(",", spMotor.types);

                        // The dialog is built from the bet_confirm layout and is cancelable, so
                        // tapping outside or pressing Back dismisses it without submitting.
                        AlertDialog.Builder builder = new AlertDialog.Builder(spMotor);
                        LayoutInflater inflater = LayoutInflater.from(spMotor);
                        View view1 = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(view1);
                        builder.setCancelable(true);
                        final AlertDialog alertDialog = builder.create();

                        TextView title = view1.findViewById(R.id.title);
                        RecyclerView recyclerView = view1.findViewById(R.id.recycler);
                        TextView totalBid = view1.findViewById(R.id.total_bid);
                        TextView totalAmount = view1.findViewById(R.id.total_amount);
                        TextView cancel = view1.findViewById(R.id.cancel);
                        TextView submit = view1.findViewById(R.id.submit);
                        TextView b_balance = view1.findViewById(R.id.before_deduction);
                        TextView a_balance = view1.findViewById(R.id.after_deduction);

                        Date c = Calendar.getInstance().getTime();
                        // The title date uses day, abbreviated month name and four-digit year in
                        // the device's default locale, taken from the current time at the moment
                        // of the click.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);

                        title.setText(spMotor.marketName + " - " + formattedDate);
                        // Shows the bid count from numbers and the totalAmount field already kept
                        // by the screen, plus the wallet balance before and after deducting that
                        // total.
                        totalBid.setText("" + spMotor.numbers.size());
                        totalAmount.setText("" + spMotor.totalAmount);
                        b_balance.setText(ApiUtils.getWalletBalance(spMotor));
                        a_balance.setText(ApiUtils.getBalanceAfterDeduction(spMotor, spMotor.totalAmount));

                        // The confirmation list is backed by the screen's own lists, not copies
                        // made here, so it shows exactly the bids that will be submitted.
                        BetConfirmAdapter adapter = new BetConfirmAdapter(spMotor.numbers, spMotor.amounts, spMotor.types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(spMotor));
                        recyclerView.setAdapter(adapter);

                        // Submit and cancel get listeners built with codes 4 and 5; what those
                        // codes do is decided inside those listener classes.
                        submit.setOnClickListener(new ConfirmDialogClickListener(spMotor, alertDialog, 4));
                        cancel.setOnClickListener(new DismissDialogListener(alertDialog, 5));

                        // A transparent window background lets the rounded layout of the dialog
                        // show without the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        // Insufficient balance path: an error dialog from msg_dialog_error whose
                        // close button gets a dismiss listener with code 3.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(spMotor);
                        LayoutInflater inflater1 = LayoutInflater.from(spMotor);
                        View view2 = inflater1.inflate(R.layout.msg_dialog_error, null);

                        TextView close = view2.findViewById(R.id.close);
                        TextView msg = view2.findViewById(R.id.msg);

                        AlertDialog alertDialog1 = androidx.activity.p_2.buildDialog(builder1, view2, false);

                        close.setOnClickListener(new DialogDismissListener2(alertDialog1, 3));

                        alertDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog1.show();
                    }
                }
                break;
            }
            case 10:
            {
                SubmitIdea submitIdea = (SubmitIdea) target;
                // An empty idea field gets an inline error and no request is sent.
                if (t0_2.isEmpty(submitIdea.ideaInput))
                    submitIdea.ideaInput.setError("Enter idea");
                else {
                    // The loading dialog is stored on the screen so the response callbacks can
                    // close it when the request finishes or fails.
                    submitIdea.progressDialog = new LoadingDialog(submitIdea);
                    submitIdea.progressDialog.showProgress();
                    RequestQueue requestQueue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                    // The request posts to API_URL followed by "submit-idea"; ReplyCallbacks with
                    // code 9 receives the reply and CallbackDispatcher with code 10 receives the
                    // error.
                    SubmitIdeaRequest stringRequest = new SubmitIdeaRequest(submitIdea, StringUtils.concat(new StringBuilder(), ApiUtils.API_URL, "submit-idea"), new ReplyCallbacks(submitIdea, 9, null), new CallbackDispatcher(10, submitIdea));
                    // The retry policy is set on the request before it is added to the queue, so the
                    // policy is in place when the queue first handles it.
                    stringRequest.setRetryPolicy(new RequestRetryPolicy(0));
                    requestQueue.add(stringRequest);
                }
                break;
            }
            case 11:
            {
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;

                // Returns to MainActivity and finishes this screen so it is not left underneath.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), MainActivity.class));
                withdrawDetails.finish();

                break;
            }
            case 12:
            {
                choice_pana_spdp alertDialog1 = (choice_pana_spdp) target;
                // Same confirmation flow as action 9, but the types shown and joined into typesCsv
                // come from the screen's sessions list instead of a types list, and the submit and
                // cancel listeners use code 7.
                if (alertDialog1.numbers.size() > 0) {
                    if (ApiUtils.hasSufficientBalance(alertDialog1, alertDialog1.totalAmount)) {
                        alertDialog1.numbersCsv = "";
                        alertDialog1.typesCsv = "";
                        alertDialog1.numbersCsv = TextUtils.join(",", alertDialog1.numbers);
                        TextUtils.join(",", alertDialog1.amounts);
                        // typesCsv is built from sessions, so the session of each bid travels
                        // alongside numbersCsv in the same order.
                        alertDialog1.typesCsv = TextUtils.join(",", alertDialog1.sessions);

                        AlertDialog.Builder builder = new AlertDialog.Builder(alertDialog1);
                        LayoutInflater inflater = LayoutInflater.from(alertDialog1);
                        View view1 = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(view1);
                        builder.setCancelable(true);
                        final AlertDialog alertDialog = builder.create();

                        TextView title = view1.findViewById(R.id.title);
                        RecyclerView recyclerView = view1.findViewById(R.id.recycler);
                        TextView totalBid = view1.findViewById(R.id.total_bid);
                        TextView totalAmount = view1.findViewById(R.id.total_amount);
                        TextView cancel = view1.findViewById(R.id.cancel);
                        TextView submit = view1.findViewById(R.id.submit);
                        TextView b_balance = view1.findViewById(R.id.before_deduction);
                        TextView a_balance = view1.findViewById(R.id.after_deduction);

                        Date c = Calendar.getInstance().getTime();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);

                        title.setText(alertDialog1.marketName + " - " + formattedDate);
                        totalBid.setText("" + alertDialog1.numbers.size());
                        totalAmount.setText("" + alertDialog1.totalAmount);
                        b_balance.setText(ApiUtils.getWalletBalance(alertDialog1));
                        a_balance.setText(ApiUtils.getBalanceAfterDeduction(alertDialog1, alertDialog1.totalAmount));

                        BetConfirmAdapter adapter = new BetConfirmAdapter(alertDialog1.numbers, alertDialog1.amounts, alertDialog1.sessions);
                        recyclerView.setLayoutManager(new LinearLayoutManager(alertDialog1));
                        recyclerView.setAdapter(adapter);

                        // Code 7 tells the shared confirm and dismiss listeners which screen flow
                        // they are serving.
                        submit.setOnClickListener(new ConfirmDialogClickListener(alertDialog1, alertDialog, 7));
                        cancel.setOnClickListener(new DismissDialogListener(alertDialog, 7));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(alertDialog1);
                        LayoutInflater inflater1 = LayoutInflater.from(alertDialog1);
                        View view2 = inflater1.inflate(R.layout.msg_dialog_error, null);
                        TextView close = view2.findViewById(R.id.close);
                        TextView msg = view2.findViewById(R.id.msg);

                        // The error dialog is built through the shared builder helper with the
                        // same false argument as action 9, and its close listener uses code 4.
                        AlertDialog alertDialog11 = androidx.activity.p_2.buildDialog(builder1, view2, false);

                        close.setOnClickListener(new DialogDismissListener2(alertDialog11, 4));

                        alertDialog11.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog11.show();
                    }
                }
                break;
            }
            case 13:
            {
                digit_based_jodi dbj = (digit_based_jodi) target;
                // Rejects the click only when both digit fields are empty; one filled digit is
                // enough to go on to the amount check.
                if (t0_2.isEmpty(dbj.firstDigit) && t0_2.isEmpty(dbj.secondDigit))
                    dbj.firstDigit.setError("Enter valid number");
                else if (t0_2.isEmpty(dbj.amountInput) || t0_2.parseInt(dbj.amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(dbj.amountInput) > ApiUtils.MAX_BET_AMOUNT)
                    dbj.amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                else {
                    // Every jodi in jodiList is tested: it is added once if its first character
                    // equals firstDigit, otherwise it is added if secondDigit is filled and its
                    // second character equals secondDigit. With firstDigit "1" and secondDigit
                    // "5", "15" is added by the first test and "25" by the second, while "32" is
                    // skipped.
                    for (int i = 0; i < dbj.jodiList.size(); i++) {
                        // When firstDigit is empty this condition is always true, so only the
                        // second-digit test can add entries in that case.
                        if (t0_2.isEmpty(dbj.firstDigit) || !String.valueOf(dbj.jodiList.get(i).charAt(0)).equals(dbj.firstDigit.getText().toString())) {
                            if (!t0_2.isEmpty(dbj.secondDigit) && String.valueOf(dbj.jodiList.get(i).charAt(1)).equals(dbj.secondDigit.getText().toString())) {
                                dbj.numbers.add(dbj.jodiList.get(i));
                                // For each added jodi, numbers and types each gain one entry and
                                // addText is called once with the amount field and the amounts
                                // list, so all matches share the typed amount.
                                androidx.activity.p_2.addText(dbj.amountInput, dbj.amounts);
                                // A game of "jodi" stores an empty type; any other game stores
                                // OPEN when session is 0 and CLOSE for every other session value.
                                if (dbj.game.equals("jodi"))
                                    dbj.types.add("");
                                else {
                                    if (dbj.session == 0) {
                                        dbj.types.add("OPEN");
                                    } else {
                                        dbj.types.add("CLOSE");
                                    }
                                }
                                // A new adapter is attached after each added entry, so the list
                                // and totals are rebuilt once per match rather than once per
                                // click.
                                BetHistoryAdapter adapter = new BetHistoryAdapter(dbj.numbers, dbj.amounts, dbj.types, dbj);
                                t0_2.useGrid(1, dbj.bidList);
                                dbj.bidList.setAdapter(adapter);

                                // The summary is shown only while at least one bid exists.
                                if (dbj.numbers.size() > 0)
                                    dbj.summaryView.setVisibility(View.VISIBLE);
                                else
                                    dbj.summaryView.setVisibility(View.GONE);

                                androidx.activity.p_2.r(dbj.numbers, new StringBuilder(), "", dbj.totalBidsText);
                                // The total is recomputed from scratch rather than adjusted, so
                                // amounts "10", "20" and "20" give 50; a non-numeric entry would
                                // make Integer.parseInt throw NumberFormatException.
                                dbj.totalAmount = 0;
                                for (int j = 0; j < dbj.amounts.size(); j++) {
                                    dbj.totalAmount += Integer.parseInt(dbj.amounts.get(j));
                                }
                                t0_2.u(new StringBuilder(), dbj.totalAmount, "", dbj.totalAmountText);
                            }
                        } else {
                            // First-digit match path; it does the same bookkeeping as the
                            // second-digit path so both kinds of match end up in the same lists.
                            dbj.numbers.add(dbj.jodiList.get(i));
                            androidx.activity.p_2.addText(dbj.amountInput, dbj.amounts);
                            if (dbj.game.equals("jodi")) {
                                dbj.types.add("");
                            } else {
                                if (dbj.session == 0) {
                                    dbj.types.add("OPEN");
                                } else {
                                    dbj.types.add("CLOSE");
                                }
                            }
                            BetHistoryAdapter adapter = new BetHistoryAdapter(dbj.numbers, dbj.amounts, dbj.types, dbj);
                            t0_2.useGrid(1, dbj.bidList);
                            dbj.bidList.setAdapter(adapter);

                            if (dbj.numbers.size() > 0)
                                dbj.summaryView.setVisibility(View.VISIBLE);
                            else
                                dbj.summaryView.setVisibility(View.GONE);

                            androidx.activity.p_2.r(dbj.numbers, new StringBuilder(), "", dbj.totalBidsText);
                            dbj.totalAmount = 0;
                            for (int j = 0; j < dbj.amounts.size(); j++) {
                                dbj.totalAmount += Integer.parseInt(dbj.amounts.get(j));
                            }
                            t0_2.u(new StringBuilder(), dbj.totalAmount, "", dbj.totalAmountText);
                        }
                    }
                    // Inputs are cleared and focus returns to the first digit only after the whole
                    // list has been scanned, even when no jodi matched.
                    dbj.firstDigit.setText("");
                    dbj.secondDigit.setText("");
                    dbj.amountInput.setText("");
                    dbj.firstDigit.requestFocus();
                }
                break;
            }
            case 14:
            {
                fullsangam fullsangam = (fullsangam) target;
                // Both pana fields must be free of the text "Line" and both must appear in
                // panaList; otherwise the user gets the select-a-valid-number toast.
                if (!fullsangam.firstPana.getText().toString().contains("Line") &&
                        !fullsangam.secondPana.getText().toString().contains("Line") &&
                        fullsangam.panaList.contains(fullsangam.secondPana.getText().toString()) &&
                        fullsangam.panaList.contains(fullsangam.firstPana.getText().toString())) {
                    // Validate input
                    if (t0_2.isEmpty(fullsangam.amountInput))
                        fullsangam.amountInput.setError("Enter valid amount");
                    else if (fullsangam.firstPana.getText().toString().isEmpty() ||
                            fullsangam.firstPana.getText().toString().isEmpty())
                        Toast.makeText(fullsangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    else {
                        // Repeats the membership check already passed above, so under the outer
                        // condition this block always runs once the amount and text checks pass.
                        if (fullsangam.panaList.contains(fullsangam.firstPana.getText().toString()) &&
                                fullsangam.panaList.contains(fullsangam.secondPana.getText().toString())) {
                            // A full sangam bid is stored as one string joining the two panas with
                            // " - ", for example "123 - 456", with an empty type.
                            fullsangam.numbers.add(fullsangam.firstPana.getText().toString() + " - " + fullsangam.secondPana.getText().toString());
                            androidx.activity.p_2.addText(fullsangam.amountInput, fullsangam.amounts);
                            fullsangam.types.add("");
                            BetHistoryAdapter adapter = new BetHistoryAdapter(fullsangam.numbers, fullsangam.amounts, fullsangam.types, fullsangam);
                            t0_2.useGrid(1, fullsangam.bidList);
                            fullsangam.bidList.setAdapter(adapter);
                            if (fullsangam.numbers.size() > 0)
                                fullsangam.summaryView.setVisibility(View.VISIBLE);
                            else
                                fullsangam.summaryView.setVisibility(View.GONE);
                            androidx.activity.p_2.r(fullsangam.numbers, new StringBuilder(), "", fullsangam.totalBidsText);
                            // Total is the sum of all amounts entries, recomputed on every added
                            // bid; for amounts "50" and "100" it becomes 150.
                            fullsangam.totalAmount = 0;
                            for (int j = 0; j < fullsangam.amounts.size(); j++) {
                                fullsangam.totalAmount += Integer.parseInt(fullsangam.amounts.get(j));
                            }
                            t0_2.u(new StringBuilder(), fullsangam.totalAmount, "", fullsangam.totalAmountText);
                            // After a bid is added the amount and both pana fields are emptied and
                            // focus goes back to the first pana, ready for the next bid.
                            fullsangam.amountInput.setText("");
                            fullsangam.firstPana.setText("");
                            fullsangam.secondPana.setText("");
                            fullsangam.amountInput.clearFocus();
                            fullsangam.firstPana.requestFocus();
                        }
                    }
                } else
                    Toast.makeText(fullsangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                break;
            }
            case 15:
            {
                group_jodi group_jodi = (group_jodi) target;
                // Choosing this button always sets session to 0 before restyling, so bids entered
                // afterwards are recorded against the first session.
                group_jodi.session = 0;
                group_jodi.openButton.setTextColor(group_jodi.getResources().getColor(R.color.accent));
                group_jodi.openButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.login_button_round));
                group_jodi.closeButton.setTextColor(group_jodi.getResources().getColor(R.color.md_white_1000));
                group_jodi.closeButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.button_gray_round));
                // When sessionFlag is not "1", existing bids are discarded and the summary and
                // totals are rebuilt from the empty lists, which hides the summary and shows a
                // total of 0.
                if (!group_jodi.sessionFlag.equals("1")) {
                    group_jodi.numbers.clear();
                    group_jodi.amounts.clear();
                    group_jodi.types.clear();
                    BetHistoryAdapter bhsa = new BetHistoryAdapter(group_jodi.numbers, group_jodi.amounts, group_jodi.types, group_jodi);
                    t0_2.useGrid(1, group_jodi.bidList);
                    group_jodi.bidList.setAdapter(bhsa);
                    bhsa.notifyDataSetChanged();
                    if (group_jodi.numbers.size() > 0)
                        group_jodi.summaryView.setVisibility(View.VISIBLE);
                    else
                        group_jodi.summaryView.setVisibility(View.GONE);

                    androidx.activity.p_2.r(group_jodi.numbers, new StringBuilder(), "", group_jodi.totalBidsText);
                    group_jodi.totalAmount = 0;
                    for (int i = 0; i < group_jodi.amounts.size(); i++) {
                        group_jodi.totalAmount += Integer.parseInt(group_jodi.amounts.get(i));
                    }
                    t0_2.u(new StringBuilder(), group_jodi.totalAmount, "", group_jodi.totalAmountText);
                }
                break;
            }
            case 16:
            {
                halfsangam halfSangam = (halfsangam) target;
                // The screen must have been started with a type extra. With type "1" the second
                // input must be a listed pana; with any other type the first must be; in both
                // cases neither input may contain "Line". A failing check shows a toast and ends
                // the click.
                if (halfSangam.getIntent().getStringExtra("type").equals("1") ?
                        halfSangam.firstInput.getText().toString().contains("Line") ||
                        halfSangam.secondInput.getText().toString().contains("Line") ||
                        !halfSangam.panaList.contains(halfSangam.secondInput.getText().toString()) :
                        halfSangam.firstInput.getText().toString().contains("Line") ||
                        halfSangam.secondInput.getText().toString().contains("Line") ||
                        !halfSangam.panaList.contains(halfSangam.firstInput.getText().toString())) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Check if amount is valid
                if (t0_2.isEmpty(halfSangam.amountInput))
                    halfSangam.amountInput.setError("Enter valid amount");
                else {
                    // Check if left and right values are empty
                    if (halfSangam.firstInput.getText().toString().isEmpty() ||
                            halfSangam.secondInput.getText().toString().isEmpty())
                        Toast.makeText(halfSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    else {
                        // Check if left and right values are valid
                        if ((halfSangam.firstInput.getText().toString().length() == 3 &&
                                !halfSangam.panaList.contains(halfSangam.firstInput.getText().toString())) ||
                                (halfSangam.secondInput.getText().toString().length() == 3 &&
                                        !halfSangam.panaList.contains(halfSangam.secondInput.getText().toString())))
                            return;
                        // Add values to respective lists
                        halfSangam.numbers.add(halfSangam.firstInput.getText().toString() + " - " +
                                halfSangam.secondInput.getText().toString());
                        androidx.activity.p_2.addText(halfSangam.amountInput, halfSangam.amounts);
                        halfSangam.types.add("");

                        // Update adapter and views
                        BetHistoryAdapter adapter = new BetHistoryAdapter(halfSangam.numbers,
                                halfSangam.amounts, halfSangam.types, halfSangam);
                        t0_2.useGrid(1, halfSangam.bidList);
                        halfSangam.bidList.setAdapter(adapter);
                        if (halfSangam.numbers.size() > 0)
                            halfSangam.summaryView.setVisibility(View.VISIBLE);
                        else
                            halfSangam.summaryView.setVisibility(View.GONE);
                        androidx.activity.p_2.r(halfSangam.numbers,
                                new StringBuilder(), "", halfSangam.totalBidsText);
                        // The running total is rebuilt from every stored amount, so the value
                        // shown always matches the list even after earlier edits.
                        halfSangam.totalAmount = 0;
                        for (int i = 0; i < halfSangam.amounts.size(); i++) {
                            halfSangam.totalAmount += Integer.parseInt(halfSangam.amounts.get(i));
                        }
                        t0_2.u(new StringBuilder(), halfSangam.totalAmount, "", halfSangam.totalAmountText);
                        // Reset input fields
                        halfSangam.amountInput.setText("");
                        halfSangam.firstInput.setText("");
                        halfSangam.secondInput.setText("");
                        halfSangam.amountInput.clearFocus();
                        halfSangam.firstInput.requestFocus();
                    }
                }
                break;
            }
            case 17:
            {
                jodi_bulk jodiBulk = (jodi_bulk) target;

                // Closing the bulk screen returns to the screen that opened it, such as the one
                // started by action 3.
                jodiBulk.finish();

                break;
            }
            case 18:
            {
                login activity = (login) target;
                // Mobile number is checked before password, so only one field error is shown per
                // click.
                if (t0_2.isEmpty(activity.mobileInput)) {
                    activity.mobileInput.setError("Enter mobile number");
                } else if (t0_2.isEmpty(activity.passwordInput)) {
                    activity.passwordInput.setError("Enter password");
                } else {
                    // The loading dialog is kept on the activity so the login callbacks can
                    // dismiss it once the request ends.
                    activity.loadingDialog = new LoadingDialog(activity);
                    activity.loadingDialog.showProgress();
                    RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
                    // The login request goes to API_URL plus "login"; its result is handled by
                    // LoginResponseListener and its failure by ScreenCallbacks with code 24.
                    LoginRequest stringRequest = new LoginRequest(activity, StringUtils.concat(new StringBuilder(), ApiUtils.API_URL, "login"), new LoginResponseListener(activity), new ScreenCallbacks(24, activity));
                    // The retry policy is attached before the request is queued, so the queue uses
                    // it from the first attempt.
                    stringRequest.setRetryPolicy(new RequestRetryPolicy(0));
                    requestQueue.add(stringRequest);
                }
                break;
            }
            case 19:
            {
                manual_deposit activity = (manual_deposit) target;

                // Delegates to the activity's back handling rather than calling finish, so any
                // back override in manual_deposit still applies.
                activity.onBackPressed();

                break;
            }
            case 20:
            {
                passbook activity = (passbook) target;

                // Same as action 19 for the passbook screen.
                activity.onBackPressed();

                break;
            }
            case 21:
            {
                rate activity = (rate) target;

                // Opens funds and finishes the current screen so Back does not return to it.
                activity.startActivity(new Intent(activity.getApplicationContext(), funds.class));
                activity.finish();

                break;
            }
            case 22:
            {
                starline_games starLineGames = (starline_games) target;
                // prepareList runs before the intent is built so numberList is ready when it is
                // passed as the list extra.
                starLineGames.prepareList();
                // Opens main_bulk for game "single" with market, timing and open_av "0"; the
                // new-task flag is set on the intent before it is started.
                starLineGames.startActivity(new Intent(starLineGames, main_bulk.class).putExtra("market", starLineGames.market).putExtra("game", "single").putExtra("list", starLineGames.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("timing", starLineGames.timing).putExtra("open_av", "0"));
                break;
            }
            default:
            {
                // Every action code outside 0 to 22 is treated as the thank-you screen, so a
                // target of any other type throws ClassCastException here.
                thankyou thankyouActivity = (thankyou) target;

                Intent intent;
                // An empty market sends the user to MainActivity; any other market reopens the
                // games screen with is_open, is_close and market copied from this screen.
                if (thankyouActivity.market.equals(""))
                    intent = new Intent(thankyouActivity, MainActivity.class);
                else {
                    intent = new Intent(thankyouActivity, games.class);
                    intent.putExtra("is_open", thankyouActivity.isOpen);
                    intent.putExtra("is_close", thankyouActivity.isClose);
                    intent.putExtra("market", thankyouActivity.market);
                }
                // The new-task flag is set on whichever intent was chosen, and this screen is
                // finished after starting it so it leaves the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankyouActivity.startActivity(intent);
                thankyouActivity.finish();

                break;
            }
        }
    }
}
