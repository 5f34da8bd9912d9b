package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.DialogClickListener;
import q1.PageCallbacks;
import sports.point.app.R;

/**
 * The game menu of one starline slot: single digits and double patti.
 */
public class starline_games extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    /** The market (extra "market") and the slot (extra "timing"). */
    public String market;
    public String timing;

    /** The valid numbers sent to the next screen as extra "list". */
    public ArrayList<String> numberList = new ArrayList<>();

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_OK from LockScreen calls refresh() (q1.PageCallbacks's default kind).
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PageCallbacks(25, this));
        setContentView(R.layout.starline_games);
        // market and timing are null when the extras are missing.
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        findViewById(R.id.single_digit).setOnClickListener(new ClickHandler(22, this));
        findViewById(R.id.double_pana).setOnClickListener(new ScreenClickListener(20, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 11, dialog);
    }

    /** Puts the single digits 0 to 9 in the list. */
    public void prepareList() {
        // The list is cleared first, so a repeated tap does not append a second copy.
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /**
     * Puts the 90 double pattis in the list: one digit twice and another once, in rising order
     * with 0 as ten (100, 112, 220, 499).
     */
    public void onGameSelected() {
        numberList.clear();
        // The digits run 1 to 10, with 10 printed as 0, so 0 sorts last. Keeping a ≤ b ≤ c makes
        // each patti appear once, in rising order.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // This is true when exactly two digits match. Triples (all equal) and
                    // all-different sets both give false, leaving 10 doubled digits × 9 others =
                    // 90. For example, (1,1,2) gives 112, (2,2,10) gives 220 and (1,10,10) gives
                    // 100.
                    boolean twoSame = (a == b) != (b == c);
                    if (twoSame) {
                        // The leading "" makes this string concatenation; without it the three
                        // digits would be added as ints.
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }
}
