package com.sara777.androidmatkaa;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.BaseThemedActivity;
import app.handlers.PositionCallback;

/**
 * Red bracket: the full or the half bracket with an amount adds a bid on each of its ten jodis.
 */
public class RedBracket extends BaseThemedActivity implements PositionCallback {

    /** Read into unused locals by RequestWrapper and DialogCloseListener. */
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
        sessionTypes.remove(position);
        betRecycler.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        countView.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalView.setText("" + totalAmount);
    }
}
