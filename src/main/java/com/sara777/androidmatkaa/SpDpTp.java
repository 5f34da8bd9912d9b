package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.t0_2;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BidConfirmDialog;
import app.handlers.BidRows;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.DialogClickListener;
import app.handlers.SpDpTpCloseListener;
import sports.point.app.R;

/**
 * SP/DP/TP: bids on the single, double or triple patti groups, placed as a special game.
 */
public class SpDpTp extends BaseThemedActivity {

    /** The bids as two parallel lists: number and amount. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();

    /** The numbers joined with commas when the bids are placed. */
    public String numbersText;

    /** The game (extra "game"), the chosen group (SP, DP or TP) and the market (extra "market"). */
    public String game;
    public String betType;
    public String market;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** The digit and the amount of the bid being added. */
    public EditText numberInput;
    public EditText amountInput;

    /** The SP, DP and TP choices; the chosen one is betType. */
    public TextView spButton;
    public TextView dpButton;
    public TextView tpButton;

    /** Shown while there is at least one bid, with the count and the sum of the amounts. */
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /**
     * Reads what the game menu sends (market, game) and creates the type, add, submit and back
     * listeners and the lock launcher. SP is chosen first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_dp_tp);
        Intent intent = getIntent();
        market = intent.getStringExtra("market");
        game = intent.getStringExtra("game");
        // SP until another type is chosen.
        betType = "SP";
        ((TextView) findViewById(R.id.title)).setText(market + " - " + getString(R.string.bet_sp_dp_tp));
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        spButton = findViewById(R.id.type_sp);
        dpButton = findViewById(R.id.type_dp);
        tpButton = findViewById(R.id.type_tp);
        summaryView = findViewById(R.id.summary_view);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        spButton.setOnClickListener(v -> selectType("SP", spButton));
        dpButton.setOnClickListener(v -> selectType("DP", dpButton));
        tpButton.setOnClickListener(v -> selectType("TP", tpButton));
        findViewById(R.id.add).setOnClickListener(v -> addBid());
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.back).setOnClickListener(new SpDpTpCloseListener(this));
        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(12, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 3);
    }

    /** Chooses SP, DP or TP, which the placed bids carry, and marks its button. */
    void selectType(String type, TextView chosen) {
        betType = type;
        for (TextView button : new TextView[] {spButton, dpButton, tpButton}) {
            // Only the chosen button gets the accent text and the login background; the other two
            // get white text and the grey background.
            button.setTextColor(getResources().getColor(button == chosen ? R.color.accent : R.color.md_white_1000));
            button.setBackground(getResources().getDrawable(button == chosen ? R.drawable.login_button_round : R.drawable.button_gray_round));
        }
    }

    /** Adds the typed digit (0 to 9) with its amount, checked as the other bet screens check them. */
    void addBid() {
        // Exactly one digit: "10", "" or a sign fails.
        if (!numberInput.getText().toString().matches("[0-9]")) {
            numberInput.setError("Enter valid number");
            return;
        }
        // An empty amount or one outside MIN_BET_AMOUNT to MAX_BET_AMOUNT is refused, leaving both
        // lists untouched.
        if (t0_2.isEmpty(amountInput) || t0_2.parseInt(amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(amountInput) > ApiUtils.MAX_BET_AMOUNT) {
            amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
            return;
        }
        // Both lists grow only after both checks pass, so numbers and amounts stay the same length
        // and in step.
        numbers.add(numberInput.getText().toString());
        p_2.addText(amountInput, amounts);
        // Recounted from every amount each time; amounts 10 and 20 give 30.
        int total = BidRows.sum(amounts);
        summaryView.setVisibility(View.VISIBLE);
        totalBidsText.setText("" + numbers.size());
        totalAmountText.setText("" + total);
        // Both fields clear for the next bid; the type stays chosen.
        numberInput.setText("");
        amountInput.setText("");
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }

    /**
     * The submit button: shows the balance dialog when the wallet cannot pay the total, otherwise
     * the confirm dialog, whose submit places the bids.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final SpDpTp owner;

        public SubmitClickListener(SpDpTp owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // With no bids no dialog is shown.
            if (owner.numbers.size() == 0) {
                return;
            }
            int total = 0;
            ArrayList<String> remarks = new ArrayList<>();
            // Every bid carries the type chosen at submit time, not when it was added; amounts 10
            // and 25 give a total of 35.
            for (int i = 0; i < owner.amounts.size(); i++) {
                total += Integer.parseInt(owner.amounts.get(i));
                remarks.add(owner.betType);
            }
            // A DialogClickListener is made for each confirm dialog shown, tied to this submit
            // listener.
            BidConfirmDialog.show(owner, owner.market, owner.numbers, owner.amounts, remarks, total,
                    confirmDialog -> new DialogClickListener(this, 3, confirmDialog));
        }
    }
}
