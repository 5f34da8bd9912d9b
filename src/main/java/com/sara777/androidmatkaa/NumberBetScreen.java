package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.BidRows;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * What single_bet, jodi_bulk and AllinOne share: one number at a time from the valid list, with an amount and
 * the OPEN or CLOSE session, on the single_bet layout. Each screen creates its own listeners (createListeners).
 */
public abstract class NumberBetScreen extends BaseThemedActivity implements PositionCallback {

    /** The number and the amount of the bid being added. */
    public EditText numberInput;
    public EditText amountInput;

    /** The valid numbers (extra "list"); a number must be one of them. */
    public ArrayList<String> validNumbers = new ArrayList<>();

    /** The bids as three parallel lists: number, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessionTypes = new ArrayList<>();

    /** The same lists joined with commas when the bids are submitted. */
    public String numbersJoined;
    public String sessionsJoined;

    /** Shows the bids; submitLayout is shown while there is at least one. */
    public RecyclerView betRecycler;
    public View submitLayout;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The game (extra "game"); a "jodi" bid has no session type. */
    public String gameType;

    /** The market (extra "market"). */
    public String marketName;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String openStatus;

    /** 0 for OPEN, 1 for CLOSE. */
    public int session;
    public TextView openButton;
    public TextView closeButton;

    /**
     * Reads what the game menu sends (market, game, list, open_av), has the screen create its listeners
     * and lock launcher; when the open session takes no bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_bet);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        gameType = intent.getStringExtra("game");
        validNumbers = intent.getStringArrayListExtra("list");
        openStatus = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + gameType);
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        betRecycler = findViewById(R.id.recycler);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        createListeners();
        if (!openStatus.equals("1")) {
            closeButton.performClick();
        }
    }

    /** Creates the add, submit, OPEN, CLOSE and back listeners and the lock launcher. */
    abstract void createListeners();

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
        if (BidRows.remove(position, numbers, amounts, sessionTypes, betRecycler)) {
            totalAmount = BidRows.showTotals(numbers, amounts, submitLayout, totalBidsText, totalAmountText);
        }
    }
}
