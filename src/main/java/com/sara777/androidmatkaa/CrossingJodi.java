package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ClickHandler;
import app.player.ResultCallbacks;
import app.handlers.ActionClickListener;
import app.handlers.BaseThemedActivity;
import app.handlers.CrossingJodiClickListener;
import app.handlers.BetHistoryAdapter;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * Crossing jodi: the ticked digits with an amount add a bid on every jodi made of two ticked
 * digits.
 */
public class CrossingJodi extends BaseThemedActivity implements PositionCallback {

    /** Read into unused locals by ResultCallbacks and CrossingJodiClickListener. */
    public static int STATE;
    public static int staticFlag;

    /** The amount of the bids being added. */
    public EditText amountInput;

    /** The ticks of the digits 0 to 9. */
    public CheckBox digit0;
    public CheckBox digit1;
    public CheckBox digit2;
    public CheckBox digit3;
    public CheckBox digit4;
    public CheckBox digit5;
    public CheckBox digit6;
    public CheckBox digit7;
    public CheckBox digit8;
    public CheckBox digit9;

    /** The bids as three parallel lists: jodi, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The jodis and the types joined with commas when the bids are submitted. */
    public String numberString;
    public String typeString;

    /** Shows the bids. */
    public RecyclerView bidList;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The market (extra "market") and the game (extra "game"). */
    public String market;
    public String game;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String sessionFlag;

    /** The two session buttons. */
    public TextView openButton;
    public TextView closeButton;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must run before the activity reaches STARTED, so it stays
        // first in onCreate. A later call throws IllegalStateException.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(11, this));
        setContentView(R.layout.crossing_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        sessionFlag = getIntent().getStringExtra("open_av");
        // A missing "open_av" becomes "" so later string checks never see null.
        if (sessionFlag == null) {
            sessionFlag = "";
        }
        amountInput = findViewById(R.id.amount_input);
        digit0 = findViewById(R.id.digit0);
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        digit4 = findViewById(R.id.digit4);
        digit5 = findViewById(R.id.digit5);
        digit6 = findViewById(R.id.digit6);
        digit7 = findViewById(R.id.digit7);
        digit8 = findViewById(R.id.digit8);
        digit9 = findViewById(R.id.digit9);
        bidList = findViewById(R.id.bid_list);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        // The int passed to each shared listener picks what it does for this screen. The numbers
        // are not interchangeable.
        openButton.setOnClickListener(new ClickHandler(2, this));
        findViewById(R.id.back).setOnClickListener(new CrossingJodiClickListener(this, 1));
        findViewById(R.id.add_bid).setOnClickListener(new ButtonClickListener(this, 3));
        findViewById(R.id.submit_bids).setOnClickListener(new CrossingJodiClickListener(this, 0));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The session dialog's button; ActionClickListener code 1 serves this screen.
        return new ActionClickListener(this, 1, dialog);
    }

    /**
     * Adds, for one ticked digit, the jodis that start with it and end with a ticked digit, each
     * with the typed amount, and updates the list and the total.
     */
    public void addDigit(String digit) {
        // The array index is the digit a box stands for, so the boxes must stay in the order 0 to
        // 9.
        CheckBox[] ticks = {digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9};
        for (int i = 0; i < ticks.length; i++) {
            if (ticks[i].isChecked()) {
                // This is string concatenation. addDigit("3") with 3 and 5 ticked adds "33" and
                // "35". A jodi already in the list is added again.
                numbers.add(digit + i);
                // Each jodi must add exactly one amount and one type, or the three parallel lists
                // fall out of step by index.
                p_2.addText(amountInput, amounts);
                types.add("");
            }
        }
        // A fresh adapter is built over the current lists on every call.
        BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, this);
        t0_2.useGrid(1, bidList);
        bidList.setAdapter(adapter);
        // The total is summed over every amount again, not just the ones added here.
        totalAmount = BidRows.sum(amounts);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the total.
     */
    @Override
    public void onPositionSelected(int position) {
        // The total is recomputed only when remove reports that a row was dropped.
        if (BidRows.remove(position, numbers, amounts, types, bidList)) {
            totalAmount = BidRows.sum(amounts);
        }
    }
}
