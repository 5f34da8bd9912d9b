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
 * SP/DP motor: every three-digit combination of the typed digits that is a valid panna is added
 * with the amount.
 */
public class SpMotor extends BaseThemedActivity implements PositionCallback {

    /** The digits and the amount of the bids being added. */
    public EditText digitsInput;
    public EditText amountInput;

    /** The typed digits, each once. */
    public String uniqueDigits;

    /** The valid pannas (extra "list"). */
    public ArrayList<String> panaList = new ArrayList<>();

    /** The bids as three parallel lists: panna, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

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

    /** 0 for OPEN, 1 for CLOSE; the indicator takes the chosen session's colour. */
    public int session;
    public TextView openButton;
    public TextView closeButton;
    public View sessionIndicator;

    /** Reads "Bidding closed" when the open session takes no bids. */
    public TextView submitButton;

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
        types.remove(position);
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
