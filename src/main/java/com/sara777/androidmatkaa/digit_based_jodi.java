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
        if (position < 0 || position >= numbers.size()) {
            return;
        }
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        bidList.getAdapter().notifyDataSetChanged();
        summaryView.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }
}
