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

import app.clicks.ClickDispatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetModeClickListener;
import app.handlers.BetSubmitClickListener;
import app.handlers.BidRows;
import app.handlers.BulkDigitClickListener;
import app.handlers.BulkDigitLongClickListener;
import app.handlers.BulkBetDialogListener;
import app.handlers.MainBulkCloseListener;
import app.handlers.MainBulkLongClick2And6;
import app.handlers.MainBulkLongClick3And7;
import app.handlers.MainBulkLongClick4And8;
import app.handlers.MainBulkLongClickListener;
import q1.PageCallbacks;
import sports.point.app.R;

/**
 * Single-digit bids in bulk: one amount field per digit, and each digit's key adds that digit's
 * bid. Used for the main markets and for starline.
 */
public class main_bulk extends BaseThemedActivity {

    /** Read into unused locals by the digit listeners and DialogDismissListener. */
    public static int status;

    /** The amount fields of the digits 0 to 9. */
    public EditText input0;
    public EditText input1;
    public EditText input2;
    public EditText input3;
    public EditText input4;
    public EditText input5;
    public EditText input6;
    public EditText input7;
    public EditText input8;
    public EditText input9;

    /** The bids as three parallel lists: digit, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The digits and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** The sum of the amounts. */
    public int totalAmount;

    public TextView totalBidsView;
    public TextView totalAmountView;

    /** Shown while there is at least one bid. */
    public View submitBar;

    /** 0 for OPEN, 1 for CLOSE. */
    public int betMode;
    public TextView openButton;
    public TextView closeButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String openStatus;

    /** The market (extra "market"). */
    public String marketName;

    /** Sent as place-bet's timing: the game, or the starline slot. */
    public String timing;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Reads what the game menu (market, game, list, open_av) or starline_games (also timing) sends,
     * gives the digit keys their tap and long-press listeners (the taps of 0, 5 and 8 call selectType
     * here, having no listener of their own), and creates the OPEN, CLOSE, submit and back listeners
     * and the lock launcher; when the open session takes no bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_bulk);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        // Starline sends a slot as "timing"; the main markets send none, and the game name is used
        // instead.
        timing = intent.hasExtra("timing") ? intent.getStringExtra("timing") : intent.getStringExtra("game");
        // A missing flag counts as "0", so CLOSE is chosen below.
        openStatus = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + intent.getStringExtra("game"));
        input0 = findViewById(R.id.input0);
        input1 = findViewById(R.id.input1);
        input2 = findViewById(R.id.input2);
        input3 = findViewById(R.id.input3);
        input4 = findViewById(R.id.input4);
        input5 = findViewById(R.id.input5);
        input6 = findViewById(R.id.input6);
        input7 = findViewById(R.id.input7);
        input8 = findViewById(R.id.input8);
        input9 = findViewById(R.id.input9);
        submitBar = findViewById(R.id.submit_bar);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        findViewById(R.id.key1).setOnClickListener(new BulkDigitClickListener(this, 1));
        findViewById(R.id.key2).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.key3).setOnClickListener(new BetModeClickListener(this, 3));
        findViewById(R.id.key4).setOnClickListener(new BetSubmitClickListener(this, 2));
        findViewById(R.id.key6).setOnClickListener(new BetModeClickListener(this, 0));
        findViewById(R.id.key7).setOnClickListener(new BetSubmitClickListener(this, 0));
        findViewById(R.id.key9).setOnClickListener(new BulkDigitClickListener(this, 0));
        // Keys 0, 5 and 8 add their bid directly here rather than through a listener class.
        findViewById(R.id.key0).setOnClickListener(v -> selectType("0"));
        findViewById(R.id.key5).setOnClickListener(v -> selectType("5"));
        findViewById(R.id.key8).setOnClickListener(v -> selectType("8"));
        findViewById(R.id.key0).setOnLongClickListener(new BulkDigitLongClickListener(this, 0));
        findViewById(R.id.key1).setOnLongClickListener(new MainBulkLongClickListener(this));
        findViewById(R.id.key2).setOnLongClickListener(new MainBulkLongClick2And6(this, 0));
        findViewById(R.id.key3).setOnLongClickListener(new MainBulkLongClick3And7(this, 0));
        findViewById(R.id.key4).setOnLongClickListener(new MainBulkLongClick4And8(this, 0));
        findViewById(R.id.key5).setOnLongClickListener(new BulkDigitLongClickListener(this, 1));
        findViewById(R.id.key6).setOnLongClickListener(new MainBulkLongClick2And6(this, 1));
        findViewById(R.id.key7).setOnLongClickListener(new MainBulkLongClick3And7(this, 1));
        findViewById(R.id.key8).setOnLongClickListener(new MainBulkLongClick4And8(this, 1));
        findViewById(R.id.key9).setOnLongClickListener(new BulkDigitLongClickListener(this, 2));
        findViewById(R.id.submit).setOnClickListener(new BetSubmitClickListener(this, 1));
        openButton.setOnClickListener(new BetModeClickListener(this, 1));
        closeButton.setOnClickListener(new BetModeClickListener(this, 2));
        findViewById(R.id.back).setOnClickListener(new MainBulkCloseListener(this));
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PageCallbacks(21, this));
        // performClick runs the CLOSE listener as if tapped, so betMode and the buttons match a
        // user's choice.
        if (!openStatus.equals("1")) {
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BulkBetDialogListener(this, dialog, 0);
    }

    /**
     * A digit's key: adds a bid on that digit with the amount typed in its field, in the chosen
     * session, and updates the totals.
     */
    public void selectType(String digit) {
        // digit must be "0" to "9": parseInt throws on anything else, and the index must fall
        // inside the ten fields.
        EditText[] inputs = {input0, input1, input2, input3, input4, input5, input6, input7, input8, input9};
        EditText input = inputs[Integer.parseInt(digit)];
        // The empty check comes first so the parses never see an empty field. Both limits are
        // inclusive.
        if (t0_2.isEmpty(input) || t0_2.parseInt(input) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(input) > ApiUtils.MAX_BET_AMOUNT) {
            input.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
            return;
        }
        numbers.add(digit);
        // numbers, amounts and types grow together so one index names one bid in all three lists.
        p_2.addText(input, amounts);
        types.add(betMode == 0 ? "OPEN" : "CLOSE");
        submitBar.setVisibility(View.VISIBLE);
        totalBidsView.setText("" + numbers.size());
        // The total is summed again from all amounts rather than added to, so it always matches
        // the list.
        totalAmount = BidRows.sum(amounts);
        totalAmountView.setText("" + totalAmount);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }
}
