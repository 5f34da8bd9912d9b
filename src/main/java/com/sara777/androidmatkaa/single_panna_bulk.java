package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetHistoryAdapter;
import app.handlers.PositionCallback;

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
    public int selectedOption;
    public TextView firstOptionButton;
    public TextView secondOptionButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String statusFlag;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * A digit's key: adds every valid panna whose digits add up to that digit (the last digit of
     * the sum), each with the typed amount, and updates the totals.
     */
    public void onDigitSelected(String digit) {
        if (t0_2.w(amountInput) || t0_2.i(amountInput) < ApiUtils.RETRY_ATTEMPTS) {
            amountInput.setError("Enter amount between " + ApiUtils.RETRY_ATTEMPTS + " - " + ApiUtils.READ_TIMEOUT_MS);
            return;
        }
        for (int i = 0; i < validNumbers.size(); i++) {
            String panna = validNumbers.get(i);
            int sum = 0;
            for (int j = 0; j < panna.length(); j++) {
                sum += panna.charAt(j) - '0';
            }
            if (String.valueOf(sum % 10).equals(digit)) {
                numbers.add(panna);
                p_2.n(amountInput, amounts);
                sessions.add(selectedOption == 0 ? "OPEN" : "CLOSE");
            }
        }
        BetHistoryAdapter betAdapter = new BetHistoryAdapter(numbers, amounts, sessions, this);
        t0_2.q(1, recyclerView);
        recyclerView.setAdapter(betAdapter);
        summaryLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        betCountView.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText("" + totalAmount);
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
        if (position < 0 || position >= numbers.size()) {
            return;
        }
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        recyclerView.getAdapter().notifyDataSetChanged();
        summaryLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        betCountView.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText("" + totalAmount);
    }
}
