package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.PositionCallback;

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
        recycler.getAdapter().notifyDataSetChanged();
        bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBids.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }
}
