package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;

import java.util.ArrayList;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;

/**
 * Single-digit bids in bulk: one amount field per digit, and each digit's key adds that digit's
 * bid. Used for the main markets and for starline.
 */
public class main_bulk extends BaseThemedActivity {

    /** Read into unused locals by the digit listeners and the dialogs. */
    public static int status;
    public static int I0;

    /** The amount fields of the digits 0 to 9. */
    public EditText input0;
    public EditText input1;
    public EditText input2;
    public EditText input3;
    public EditText input4;
    public EditText input5;
    public EditText input6;
    public EditText input7;
    public EditText input8;
    public EditText input9;

    /** The bids as three parallel lists: digit, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The digits and the types joined with commas when the bids are submitted. */
    public String numbersText;
    public String typesText;

    /** The sum of the amounts. */
    public int totalAmount;

    public TextView totalBidsView;
    public TextView totalAmountView;

    /** Shown while there is at least one bid. */
    public View submitBar;

    /** 0 for OPEN, 1 for CLOSE. */
    public int betMode;
    public TextView openButton;
    public TextView closeButton;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String openStatus;

    /** The market (extra "market"). */
    public String marketName;

    /** Sent as place-bet's timing: the game, or the starline slot. */
    public String f0;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> H0;

    /**
     * A digit's key: adds a bid on that digit with the amount typed in its field, in the chosen
     * session, and updates the totals.
     */
    public void selectType(String digit) {
        EditText[] inputs = {input0, input1, input2, input3, input4, input5, input6, input7, input8, input9};
        EditText input = inputs[Integer.parseInt(digit)];
        if (t0_2.w(input) || t0_2.i(input) < ApiUtils.RETRY_ATTEMPTS) {
            input.setError("Enter amount between " + ApiUtils.RETRY_ATTEMPTS + " - " + ApiUtils.READ_TIMEOUT_MS);
            return;
        }
        numbers.add(digit);
        p_2.n(input, amounts);
        types.add(betMode == 0 ? "OPEN" : "CLOSE");
        submitBar.setVisibility(View.VISIBLE);
        totalBidsView.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText("" + totalAmount);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }
}
