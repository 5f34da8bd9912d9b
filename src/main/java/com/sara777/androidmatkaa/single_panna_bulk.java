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
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetHistoryAdapter;
import app.handlers.BidRows;
import app.handlers.BulkBetClickListener;
import app.handlers.PannaBulkClickListener;
import app.handlers.PannaToggleListener;
import app.handlers.PositionCallback;
import app.handlers.RefreshCallback;
import app.handlers.SinglePannaBulkClickListener;
import app.handlers.PannaDigitKeyListener;
import sports.point.app.R;

/**
 * Panna bids in bulk (single or double patti): a panna typed with its amount, or a digit key that
 * adds every panna of that digit.
 */
public class single_panna_bulk extends BaseThemedActivity implements PositionCallback {

    /** The panna and the amount of the bid being added. */
    public EditText numberInput;
    public EditText amountInput;

    /** The valid pannas (extra "list"). */
    public ArrayList<String> validNumbers = new ArrayList<>();

    /** The bids as three parallel lists: panna, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();

    /** The pannas and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** Shows the bids; summaryLayout is shown while there is at least one. */
    public RecyclerView recyclerView;
    public View summaryLayout;
    public TextView betCountView;
    public TextView totalAmountView;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The game (extra "game"). */
    public String game;

    /** The market (extra "market"). */
    public String marketName;

    /** 0 for OPEN, 1 for CLOSE. */
    public int session;
    public TextView openButton;
    public TextView closeButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String statusFlag;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Reads what the game menu sends (market, game, list, open_av), creates the add, digit-key,
     * OPEN, CLOSE, submit and back listeners and the lock launcher; when the open session takes no
     * bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_panna_bulk);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        game = intent.getStringExtra("game");
        // The caller must send "list". getStringArrayListExtra gives null when it is missing, and
        // that replaces the empty default, so a digit key would then throw.
        validNumbers = intent.getStringArrayListExtra("list");
        // A missing "open_av" counts as "0", so CLOSE is chosen below.
        statusFlag = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + game);
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        recyclerView = findViewById(R.id.recycler);
        summaryLayout = findViewById(R.id.summary_layout);
        betCountView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        findViewById(R.id.add).setOnClickListener(new SinglePannaBulkClickListener(this, 0));
        findViewById(R.id.key0).setOnClickListener(new PannaBulkClickListener(this, 1));
        findViewById(R.id.key1).setOnClickListener(new SinglePannaBulkClickListener(this, 1));
        findViewById(R.id.key2).setOnClickListener(new BulkBetClickListener(this, 1));
        findViewById(R.id.key3).setOnClickListener(new PannaDigitKeyListener(this, 0));
        findViewById(R.id.key4).setOnClickListener(new PannaBulkClickListener(this, 2));
        findViewById(R.id.key5).setOnClickListener(new PannaToggleListener(this, 2));
        findViewById(R.id.key6).setOnClickListener(new SinglePannaBulkClickListener(this, 2));
        findViewById(R.id.key7).setOnClickListener(new BulkBetClickListener(this, 2));
        findViewById(R.id.key8).setOnClickListener(new PannaDigitKeyListener(this, 1));
        findViewById(R.id.key9).setOnClickListener(new PannaBulkClickListener(this, 3));
        findViewById(R.id.submit).setOnClickListener(new BulkBetClickListener(this, 0));
        openButton.setOnClickListener(new PannaBulkClickListener(this, 0));
        closeButton.setOnClickListener(new PannaToggleListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new PannaToggleListener(this, 1));
        // Registered in onCreate, because registering after the activity is STARTED throws.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshCallback(3, this));
        // This comes after CLOSE's listener is set (above), so performClick runs that listener as
        // if CLOSE were tapped.
        if (!statusFlag.equals("1")) {
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 12, dialog);
    }

    /**
     * A digit's key: adds every valid panna whose digits add up to that digit (the last digit of
     * the sum), each with the typed amount, and updates the totals.
     */
    public void onDigitSelected(String digit) {
        // The amount must be present and within MIN_BET_AMOUNT to MAX_BET_AMOUNT, both ends
        // allowed. The check happens before any panna is added, so a bad amount adds nothing.
        if (t0_2.isEmpty(amountInput) || t0_2.parseInt(amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(amountInput) > ApiUtils.MAX_BET_AMOUNT) {
            amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
            return;
        }
        for (int i = 0; i < validNumbers.size(); i++) {
            String panna = validNumbers.get(i);
            int sum = 0;
            for (int j = 0; j < panna.length(); j++) {
                // Each character is taken as a digit, so the pannas must be digits only.
                sum += panna.charAt(j) - '0';
            }
            // Only the last digit of the sum counts: 123 sums to 6 and matches "6", while 578 sums
            // to 20 and matches "0". A panna already among the bids is added again as a new row.
            if (String.valueOf(sum % 10).equals(digit)) {
                numbers.add(panna);
                p_2.addText(amountInput, amounts);
                // The session in force at the tap is stored with each bid. Switching OPEN/CLOSE
                // later leaves earlier bids unchanged.
                sessions.add(session == 0 ? "OPEN" : "CLOSE");
            }
        }
        // A new adapter over the whole lists is set after every key.
        BetHistoryAdapter betAdapter = new BetHistoryAdapter(numbers, amounts, sessions, this);
        t0_2.useGrid(1, recyclerView);
        recyclerView.setAdapter(betAdapter);
        // totalAmount is recomputed from all the amounts, not added to.
        totalAmount = BidRows.showTotals(numbers, amounts, summaryLayout, betCountView, totalAmountView);
        // The amount is cleared, so the next digit key needs a new amount.
        amountInput.setText("");
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the totals.
     */
    @Override
    public void onPositionSelected(int position) {
        // The totals change only when a row was actually removed.
        if (BidRows.remove(position, numbers, amounts, sessions, recyclerView)) {
            totalAmount = BidRows.showTotals(numbers, amounts, summaryLayout, betCountView, totalAmountView);
        }
    }
}
