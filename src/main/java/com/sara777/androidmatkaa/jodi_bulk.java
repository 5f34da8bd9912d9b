package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.PositionCallback;

/**
 * Jodi bids, one number at a time, with the same add and submit flow as single_bet.
 */
public class jodi_bulk extends BaseThemedActivity implements PositionCallback {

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

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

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
        sessionTypes.remove(position);
        betRecycler.getAdapter().notifyDataSetChanged();
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }
}
