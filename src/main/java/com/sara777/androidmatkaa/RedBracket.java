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

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.player.ResultCallbacks;
import app.handlers.BaseThemedActivity;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.LockScreenOpener;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * Red bracket: the full or the half bracket with an amount adds a bid on each of its ten jodis.
 */
public class RedBracket extends BaseThemedActivity implements PositionCallback {

    /** Read into unused locals by ResultCallbacks and DialogCloseListener. */
    public static int STATE;
    public static int status;

    /** The amount of the bids being added. */
    public EditText amountInput;

    /** Checked for one bracket, unchecked for the other. */
    public CheckBox checkBox;

    /** The bids as three parallel lists: jodi, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessionTypes = new ArrayList<>();

    /** The jodis and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String sessionTypesText;

    /** Shows the bids; emptyView is shown while there is at least one. */
    public RecyclerView betRecycler;
    public View emptyView;
    public TextView countView;
    public TextView totalView;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The market (extra "market") and the game (extra "game"). */
    public String market;
    public String typeName;

    /** The two option buttons. */
    public TextView openButton;
    public TextView closeButton;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts; the LockScreen result goes to ResultCallbacks kind 16.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(16, this));
        setContentView(R.layout.red_bracket);
        market = getIntent().getStringExtra("market");
        typeName = getIntent().getStringExtra("game");
        amountInput = findViewById(R.id.amount_input);
        // The checkbox has the layout id half_bracket, so its checked state picks that bracket.
        checkBox = findViewById(R.id.half_bracket);
        betRecycler = findViewById(R.id.bid_list);
        emptyView = findViewById(R.id.summary);
        countView = findViewById(R.id.total_bids);
        totalView = findViewById(R.id.total_points);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        openButton.setOnClickListener(new ActivityClickListener(8, this));
        closeButton.setOnClickListener(new ClickHandler(7, this));
        findViewById(R.id.add_bid).setOnClickListener(new ButtonClickListener(this, 10));
        // The add, submit and tab buttons each get a shared listener whose number picks the action
        // for this screen.
        findViewById(R.id.submit_bids).setOnClickListener(new ClickDispatcher(8, this));
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The dialog and launcher are passed on so the dialog's button can start LockScreen and
        // the result returns here.
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the totals.
     */
    @Override
    public void onPositionSelected(int position) {
        // The totals are rewritten only when remove reports a bid was dropped, and totalAmount is
        // kept equal to the sum on screen.
        if (BidRows.remove(position, numbers, amounts, sessionTypes, betRecycler)) {
            totalAmount = BidRows.showTotals(numbers, amounts, emptyView, countView, totalView);
        }
    }
}
