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

import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.CloseActivityListener;
import app.handlers.PositionCallback;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * SP/DP motor: every three-digit combination of the typed digits that is a valid panna is added
 * with the amount.
 */
public class SpMotor extends BaseThemedActivity implements PositionCallback {

    /** The digits and the amount of the bids being added. */
    public EditText digitsInput;
    public EditText amountInput;

    /** The typed digits, each once. */
    public String uniqueDigits;

    /** The valid pannas (extra "list"). */
    public ArrayList<String> panaList = new ArrayList<>();

    /** The bids as three parallel lists: panna, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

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

    /** 0 for OPEN, 1 for CLOSE; the indicator takes the chosen session's colour. */
    public int session;
    public TextView openButton;
    public TextView closeButton;
    public View sessionIndicator;

    /** Reads "Bidding closed" when the open session takes no bids. */
    public TextView submitButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String mode;

    /** The game (extra "game"; for starline its slot, extra "timing") and the market (extra "market"). */
    public String game;
    public String marketName;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Reads what the game menu (market, game, list, open_av) or starline_games (no open_av) sends,
     * creates the add, OPEN, CLOSE, submit and back listeners and the lock launcher; when the open
     * session takes no bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_motor);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        // place-bet's timing (ConfirmDialogClickListener kind 4 sends game there): the starline slot, else the game
        game = intent.hasExtra("timing") ? intent.getStringExtra("timing") : intent.getStringExtra("game");
        // Null when the extra is missing; the empty list given at the field is replaced either
        // way.
        panaList = intent.getStringArrayListExtra("list");
        // Starline sends no "open_av", so the mode is "0" and CLOSE is chosen below.
        mode = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + intent.getStringExtra("game"));
        digitsInput = findViewById(R.id.digits_input);
        amountInput = findViewById(R.id.amount_input);
        recycler = findViewById(R.id.recycler);
        bottomBar = findViewById(R.id.bottom_bar);
        totalBids = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        sessionIndicator = findViewById(R.id.session_indicator);
        submitButton = findViewById(R.id.submit);
        findViewById(R.id.add).setOnClickListener(new ScreenClickListener(11, this));
        submitButton.setOnClickListener(new ClickHandler(9, this));
        openButton.setOnClickListener(new ButtonClickListener(this, 12));
        closeButton.setOnClickListener(new ClickDispatcher(11, this));
        findViewById(R.id.back).setOnClickListener(new CloseActivityListener(this));
        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(14, this));
        // Runs after every listener is attached, since performClick only chooses CLOSE through the
        // listener on closeButton.
        if (!mode.equals("1")) {
            // Anything but "1", a missing extra included, chooses CLOSE.
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 10, dialog);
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
        // The totals are rewritten only when remove reports a bid was dropped, and totalAmount is
        // kept equal to the sum on screen.
        if (BidRows.remove(position, numbers, amounts, types, recycler)) {
            totalAmount = BidRows.showTotals(numbers, amounts, bottomBar, totalBids, totalAmountText);
        }
    }
}
