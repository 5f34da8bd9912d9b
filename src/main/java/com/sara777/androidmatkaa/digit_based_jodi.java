package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.BidRows;
import app.handlers.DialogClickListener;
import app.handlers.FinishActivityClickListener;
import app.handlers.PositionCallback;
import app.ime.CallbackDispatcher;
import sports.point.app.R;

/**
 * Digit-based jodi: a first and/or second digit with an amount adds every jodi that starts with
 * the first digit or ends with the second.
 */
public class digit_based_jodi extends BaseThemedActivity implements PositionCallback {

    /** Read into unused locals by the dismiss listeners. */
    public static int status;

    /** The digits and the amount of the bids being added. */
    public EditText firstDigit;
    public EditText secondDigit;
    public EditText amountInput;

    /** The jodis to match against (extra "list"). */
    public ArrayList<String> jodiList = new ArrayList<>();

    /** The bids as three parallel lists: jodi, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The jodis and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** Shows the bids; summaryView is shown while there is at least one. */
    public RecyclerView bidList;
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The game (extra "game"); a "jodi" bid has no session type. */
    public String game;

    /** The market (extra "market"). */
    public String market;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String openAvailable;

    /** 0 for OPEN, 1 for CLOSE. */
    public int session;
    public TextView openButton;
    public TextView closeButton;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Reads what the game menu sends (market, game, list, open_av), creates the add, OPEN, CLOSE,
     * submit and back listeners and the lock launcher; when the open session takes no bids, CLOSE
     * is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digit_based_jodi);
        Intent intent = getIntent();
        market = intent.getStringExtra("market");
        game = intent.getStringExtra("game");
        jodiList = intent.getStringArrayListExtra("list");
        // A missing "open_av" counts as "0", which leaves the open session closed.
        openAvailable = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        ((TextView) findViewById(R.id.title)).setText(market + " - " + game);
        firstDigit = findViewById(R.id.first_digit);
        secondDigit = findViewById(R.id.second_digit);
        amountInput = findViewById(R.id.amount_input);
        bidList = findViewById(R.id.recycler);
        summaryView = findViewById(R.id.summary_view);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        // Each listener's kind number picks the action it runs; the same class with another kind
        // does something else.
        findViewById(R.id.add).setOnClickListener(new ClickHandler(13, this));
        findViewById(R.id.submit).setOnClickListener(new ActivityClickListener(12, this));
        openButton.setOnClickListener(new ClickDispatcher(14, this));
        closeButton.setOnClickListener(new ScreenClickListener(15, this));
        findViewById(R.id.back).setOnClickListener(new FinishActivityClickListener(this));
        // Still inside onCreate, so the launcher is registered before the activity reaches
        // STARTED, as registerForActivityResult requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(15, this));
        // Must come after the CLOSE listener is set above, because performClick runs that listener
        // as a tap would, choosing the CLOSE session.
        if (!openAvailable.equals("1")) {
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 6, dialog);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refreshData() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the totals.
     */
    @Override
    public void onPositionSelected(int position) {
        // The totals are recomputed only when a row was removed, which keeps totalAmount in step
        // with the three lists.
        if (BidRows.remove(position, numbers, amounts, types, bidList)) {
            totalAmount = BidRows.showTotals(numbers, amounts, summaryView, totalBidsText, totalAmountText);
        }
    }
}
