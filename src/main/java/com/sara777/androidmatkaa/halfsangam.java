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

import app.clicks.ClickHandler;
import app.player.ResultCallbacks;
import app.handlers.BaseThemedActivity;
import app.handlers.BidConfirmDialog;
import app.handlers.BidRows;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.DialogClickListener;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * Half sangam: a digit and a panna with an amount make the bid "a - b". Extra "type" "1" wants
 * the panna in the second field, any other value in the first.
 */
public class halfsangam extends BaseThemedActivity implements PositionCallback {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** The digit or panna pair and the amount of the bid being added. */
    public EditText firstInput;
    public EditText secondInput;
    public EditText amountInput;

    /** The valid pannas (extra "list"). */
    public ArrayList<String> panaList = new ArrayList<>();

    /** The bids as three parallel lists: "a - b", amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The bids joined with commas when they are placed. */
    public String numbersText;

    /** Shows the bids; summaryView is shown while there is at least one. */
    public RecyclerView bidList;
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The game (extra "game") and the market (extra "market"). */
    public String game;
    public String market;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before the activity reaches STARTED, which is why it sits in
        // onCreate.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(28, this));
        setContentView(R.layout.half_sangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Without the extra, panaList stays the empty list rather than null.
        if (getIntent().getStringArrayListExtra("list") != null) {
            panaList = getIntent().getStringArrayListExtra("list");
        }
        firstInput = findViewById(R.id.first_input);
        secondInput = findViewById(R.id.second_input);
        // Extra "type" "1" wants the digit first and the panna second, any other value the reverse.
        if (!"1".equals(getIntent().getStringExtra("type"))) {
            firstInput.setHint(R.string.c7_open_pana);
            secondInput.setHint(R.string.c7_close_digit);
        }
        amountInput = findViewById(R.id.amount_input);
        bidList = findViewById(R.id.bid_list);
        summaryView = findViewById(R.id.summary);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_points);
        findViewById(R.id.add_bid).setOnClickListener(new ClickHandler(16, this));
        findViewById(R.id.submit_bids).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 9);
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
        if (BidRows.remove(position, numbers, amounts, types, bidList)) {
            totalAmount = BidRows.showTotals(numbers, amounts, summaryView, totalBidsText, totalAmountText);
        }
    }

    /**
     * The submit button: shows the balance dialog when the wallet cannot pay the total, otherwise
     * the confirm dialog, whose submit places the bids.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final halfsangam owner;

        public SubmitClickListener(halfsangam owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // With no bids the tap does nothing and no dialog opens.
            if (owner.numbers.size() == 0) {
                return;
            }
            // totalAmount is the value kept current by the adds and deletes, not a fresh sum.
            BidConfirmDialog.show(owner, owner.market, owner.numbers, owner.amounts, owner.types, owner.totalAmount,
                    confirmDialog -> new DialogClickListener(this, 8, confirmDialog));
        }
    }
}
