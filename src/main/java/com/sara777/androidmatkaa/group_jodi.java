package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.handlers.BaseThemedActivity;
import app.handlers.PositionCallback;

/**
 * Group bids: a typed number adds the whole group it belongs to (jodi groups, "Panel Group",
 * "Two Digit Panel").
 */
public class group_jodi extends BaseThemedActivity implements PositionCallback {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** The number and the amount of the bid being added. */
    public EditText numberInput;
    public EditText amountInput;

    /** The valid numbers (extra "list"). */
    public ArrayList<String> validNumbers = new ArrayList<>();

    /** The game (extra "game"): "jodi", "Panel Group" or "Two Digit Panel". */
    public String game;

    /**
     * How the add code finds a number's group: "panel_group" and "Two Digit Panel" look it up in
     * groupMap, any other value searches groupList.
     */
    public String mode;

    /** A number's group, keyed by the number. */
    public HashMap<String, ArrayList<String>> groupMap = new HashMap<>();

    /** The groups, for a search by membership. */
    public ArrayList<ArrayList<String>> groupList = new ArrayList<>();

    /** The bids as three parallel lists: number, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The three lists joined with commas when the bids are submitted. */
    public String numbersText;
    public String amountsText;
    public String typesText;

    /** Shows the bids; summaryView is shown while there is at least one. */
    public RecyclerView bidList;
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The market (extra "market"). */
    public String market;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String sessionFlag;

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
    public void refresh() {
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
