package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.ChoicePanaCloseListener;
import app.handlers.PositionCallback;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * Choice panna: up to three digits (a blank one matches any) and the SP, DP and TP ticks add every
 * matching panna with the amount.
 */
public class choice_pana_spdp extends BaseThemedActivity implements PositionCallback {

    /** The three digits and the amount of the bids being added. */
    public EditText firstDigit;
    public EditText secondDigit;
    public EditText thirdDigit;
    public EditText amountInput;

    /** Which kinds of panna to add. */
    public CheckBox spCheck;
    public CheckBox dpCheck;
    public CheckBox tpCheck;

    /** The single, double and triple pattis to match against. */
    public ArrayList<String> spList = new ArrayList<>();
    public ArrayList<String> dpList = new ArrayList<>();
    public ArrayList<String> tpList = new ArrayList<>();

    /** The bids as three parallel lists: panna, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();

    /** The pannas and the types joined with commas when the bids are submitted. */
    public String numbersCsv;
    public String typesCsv;

    /** Shows the bids; bottomBar is shown while there is at least one. */
    public RecyclerView recycler;
    public View bottomBar;
    public TextView totalBids;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** 0 for OPEN, 1 for CLOSE. */
    public int session;
    public TextView openButton;
    public TextView closeButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String mode;

    /** The game (extra "game") and the market (extra "market"). */
    public String game;
    public String marketName;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Reads what the game menu sends (market, game, list, open_av), sorts every panna into the SP,
     * DP and TP lists the add code matches against, and creates the add, OPEN, CLOSE, submit and
     * back listeners and the lock launcher; when the open session takes no bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_pana_spdp);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        game = intent.getStringExtra("game");
        // Without the open_av extra, mode is "0", and CLOSE is chosen below.
        mode = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        // The list sent holds the single pattis only; the double and triple ones are built here.
        for (String panna : games.pannas()) {
            // Counts the distinct digits: "123" has 3 and goes to SP, "112" has 2 and goes to DP,
            // and "111" has 1 and goes to TP.
            long distinct = panna.chars().distinct().count();
            (distinct == 3 ? spList : distinct == 2 ? dpList : tpList).add(panna);
        }
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + game);
        firstDigit = findViewById(R.id.first_digit);
        secondDigit = findViewById(R.id.second_digit);
        thirdDigit = findViewById(R.id.third_digit);
        amountInput = findViewById(R.id.amount_input);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        recycler = findViewById(R.id.recycler);
        bottomBar = findViewById(R.id.bottom_bar);
        totalBids = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        // These shared click classes take this activity and a number; other screens pass other
        // numbers to the same classes.
        findViewById(R.id.add).setOnClickListener(new ScreenClickListener(14, this));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(12, this));
        openButton.setOnClickListener(new ButtonClickListener(this, 17));
        closeButton.setOnClickListener(new ClickDispatcher(13, this));
        findViewById(R.id.back).setOnClickListener(new ChoicePanaCloseListener(this));
        // Registered in onCreate, before the activity is started, as the activity-result API
        // requires.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(18, this));
        // This must come after the CLOSE listener is set, because performClick runs that listener
        // exactly as a user tap would.
        if (!mode.equals("1")) {
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 13, dialog);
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
        // The totals are recomputed only when BidRows.remove reports that a row was dropped. The
        // three lists must stay the same length.
        if (BidRows.remove(position, numbers, amounts, sessions, recycler)) {
            // totalAmount takes the sum that BidRows.showTotals returns, which keeps it in step
            // with the amounts list.
            totalAmount = BidRows.showTotals(numbers, amounts, bottomBar, totalBids, totalAmountText);
        }
    }
}
