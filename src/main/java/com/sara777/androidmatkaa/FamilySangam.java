package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.BetPlacer;
import app.handlers.BidConfirmDialog;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.PositionCallback;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * Family sangam: two pannas with an amount; each panna stands for its whole family, and every pair
 * of the two families becomes a bid "a - b".
 */
public class FamilySangam extends BaseThemedActivity implements PositionCallback {

    /** The two pannas and the amount of the bids being added. */
    public EditText firstInput;
    public EditText secondInput;
    public EditText amountInput;

    /** The bids as three parallel lists: "a - b", amount and session type. */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();

    /** Shows the bids; emptyView is shown while there is at least one. */
    public RecyclerView betRecycler;
    public View emptyView;
    public TextView countView;
    public TextView totalView;

    /** The sum of the amounts. */
    public int total;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** The market (extra "market") and the game (extra "game"). */
    public String market;
    public String game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the activity starts, as registration after STARTED throws.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(10, this));
        setContentView(R.layout.family_sangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        firstInput = findViewById(R.id.first_pana);
        secondInput = findViewById(R.id.second_pana);
        amountInput = findViewById(R.id.amount_input);
        betRecycler = findViewById(R.id.bid_list);
        emptyView = findViewById(R.id.summary);
        countView = findViewById(R.id.total_bids);
        totalView = findViewById(R.id.total_points);
        findViewById(R.id.add_bid).setOnClickListener(new ButtonClickListener(this, 6));
        // Submit runs the local method, not a shared listener.
        findViewById(R.id.submit_bids).setOnClickListener(view -> submit());
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 4, dialog);
    }

    /**
     * The submit button, as on the other bet screens: the balance dialog when the wallet cannot pay
     * the total, otherwise the confirm dialog, whose submit places the bids.
     */
    public void submit() {
        // With no bids, submit does nothing and shows no dialog.
        if (betNumbers.size() == 0) {
            return;
        }
        BidConfirmDialog.show(this, market, betNumbers, betAmounts, betTypes, total, confirmDialog -> view -> {
            confirmDialog.dismiss();
            // The three lists are joined in the same index order, so the n-th items still belong
            // together.
            BetPlacer.placeBet(this, TextUtils.join(",", betNumbers), TextUtils.join(",", betAmounts),
                    TextUtils.join(",", betTypes), game, market, "");
        });
    }

    /**
     * The family of a panna: each digit may be swapped for its cut (the digit plus 5, modulo 10),
     * and each result is written with its digits in rising order, 0 counting as ten. The panna's
     * own form comes first. Anything but three digits has no family.
     */
    public static String[] splitNumbers(String panna) {
        ArrayList<String> family = new ArrayList<>();
        // A null panna throws here. Any length but 3, or any non-digit, gives an empty array,
        // which means no bids.
        if (panna.length() != 3) {
            return new String[0];
        }
        for (int i = 0; i < 3; i++) {
            if (!Character.isDigit(panna.charAt(i))) {
                return new String[0];
            }
        }
        // Each of the 3 bits chooses whether that position is cut, giving 8 variants. For "123"
        // the family is 123, 236, 137, 367, 128, 268, 178, 678.
        for (int mask = 0; mask < 8; mask++) {
            int[] ranks = new int[3];
            for (int i = 0; i < 3; i++) {
                int digit = panna.charAt(i) - '0';
                if ((mask & (1 << i)) != 0) {
                    // The cut of a digit is that digit plus 5 modulo 10: 1 becomes 6, 7 becomes 2,
                    // 5 becomes 0.
                    digit = (digit + 5) % 10;
                }
                // 0 ranks as ten so it sorts last. The digits 0, 1, 2 give "120", and "505" gives
                // "550".
                ranks[i] = digit == 0 ? 10 : digit;
            }
            Arrays.sort(ranks);
            // Starting with "" makes the + join text. Without it the three ints would be added, so
            // 1, 2, 3 would give 6.
            String member = "" + ranks[0] % 10 + ranks[1] % 10 + ranks[2] % 10;
            // Duplicate variants are dropped, keeping the first by mask order. "111" yields only
            // 111, 116, 166, 666.
            if (!family.contains(member)) {
                family.add(member);
            }
        }
        return family.toArray(new String[0]);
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
        if (BidRows.remove(position, betNumbers, betAmounts, betTypes, betRecycler)) {
            // showTotals returns the new total, which is stored in total.
            total = BidRows.showTotals(betNumbers, betAmounts, emptyView, countView, totalView);
        }
    }
}
