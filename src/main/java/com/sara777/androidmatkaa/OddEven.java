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
 * Odd-even: the odd or the even choice with an amount adds a bid on each of its five digits.
 */
public class OddEven extends BaseThemedActivity implements PositionCallback {

    /** The amount of the bids being added. */
    public EditText amountField;

    /** Checked for the odd digits, unchecked for the even ones. */
    public CheckBox checkBox;

    /** The bids as three parallel lists: digit, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The digits and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** 0 for OPEN, any other value for CLOSE. */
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

    /** The left and right tabs. */
    public TextView leftButton;
    public TextView rightButton;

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
        types.remove(position);
        recyclerView.getAdapter().notifyDataSetChanged();
        listContainer.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        selectedText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalText.setText("" + totalAmount);
    }
}
