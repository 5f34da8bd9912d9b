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
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.OddEvenClickListener;
import app.handlers.BetDialogClickListener;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.PositionCallback;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * Odd-even: the odd or the even choice with an amount adds a bid on each of its five digits.
 */
public class OddEven extends BaseThemedActivity implements PositionCallback {

    /** The amount of the bids being added. */
    public EditText amountField;

    /** Checked for the odd digits, unchecked for the even ones; the Odd and Even buttons set it. */
    public CheckBox checkBox;

    /** The bids as three parallel lists: digit, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The digits and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** 0 for OPEN, any other value for CLOSE; the Open and Close tabs set it. */
    public int mode;

    /** The sum of the amounts. */
    public int totalAmount;

    /** Shows the bids; listContainer is shown while there is at least one. */
    public RecyclerView recyclerView;
    public View listContainer;
    public TextView selectedText;
    public TextView totalText;

    /** The market (extra "market") and the game (extra "game"). */
    public String market;
    public String game;

    /** The even and odd choice buttons. */
    public TextView evenButton;
    public TextView oddButton;

    /** The Close and Open session tabs. */
    public TextView closeTab;
    public TextView openTab;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(12, this));
        setContentView(R.layout.odd_even);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // The bids go to the open session while it takes bids (open_av "1"), otherwise to the close one.
        mode = "1".equals(getIntent().getStringExtra("open_av")) ? 0 : 1;
        amountField = findViewById(R.id.amount_input);
        checkBox = findViewById(R.id.odd_digits);
        recyclerView = findViewById(R.id.bid_list);
        listContainer = findViewById(R.id.summary);
        selectedText = findViewById(R.id.total_bids);
        totalText = findViewById(R.id.total_points);
        evenButton = findViewById(R.id.even_button);
        oddButton = findViewById(R.id.odd_button);
        closeTab = findViewById(R.id.close_tab);
        openTab = findViewById(R.id.open_tab);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(6, this));
        ClickDispatcher markOdd = new ClickDispatcher(7, this);
        ButtonClickListener markOpen = new ButtonClickListener(this, 9);
        oddButton.setOnClickListener(v -> { checkBox.setChecked(true); markOdd.onClick(v); });
        evenButton.setOnClickListener(v -> { checkBox.setChecked(false); mark(evenButton, oddButton); });
        openTab.setOnClickListener(v -> { mode = 0; markOpen.onClick(v); });
        closeTab.setOnClickListener(v -> { mode = 1; mark(closeTab, openTab); });
        if (mode == 1) {
            mark(closeTab, openTab);
        }
        findViewById(R.id.add_bid).setOnClickListener(new OddEvenClickListener(this, 1));
        findViewById(R.id.submit_bids).setOnClickListener(new OddEvenClickListener(this, 0));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 7, dialog);
    }

    /** Marks Even or the Close tab as chosen, in the colours ClickDispatcher kind 7 gives Odd. */
    void mark(TextView chosen, TextView other) {
        other.setTextColor(getResources().getColor(R.color.md_white_1000));
        other.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        chosen.setTextColor(getResources().getColor(R.color.accent));
        chosen.setBackground(getResources().getDrawable(R.drawable.login_button_round));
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
        if (BidRows.remove(position, numbers, amounts, types, recyclerView)) {
            totalAmount = BidRows.showTotals(numbers, amounts, listContainer, selectedText, totalText);
        }
    }
}
