package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.clicks.ClickHandler;
import app.player.ResultCallbacks;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.ButtonClickListener;
import sports.point.app.R;

/**
 * The game menu of one Delhi market: jodi bulk, red bracket, digit-based jodi, odd-even and group
 * jodi, all with the open session available.
 */
public class DelhiGames extends BaseThemedActivity {

    /** Read into unused locals by ResultCallbacks and ScreenClickListener. */
    public static int STATE;
    public static int state;

    /** The market (extra "market"). */
    public String market;

    /** The valid numbers sent to the next screen as extra "list". */
    public ArrayList<String> numberList = new ArrayList<>();

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first in onCreate, since registration after STARTED throws.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(12, this));
        setContentView(R.layout.delhi_games);
        market = getIntent().getStringExtra("market");
        // Each menu entry goes through a shared listener. The code number selects this screen's
        // action and must match the listener's table.
        findViewById(R.id.jodi_bulk).setOnClickListener(new ClickHandler(3, this));
        findViewById(R.id.red_bracket).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new ActivityClickListener(4, this));
        findViewById(R.id.odd_even).setOnClickListener(new ScreenClickListener(5, this));
        findViewById(R.id.group_jodi).setOnClickListener(new ButtonClickListener(this, 4));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The session dialog's button, code 3 of BetDialogClickListener.
        return new BetDialogClickListener(this, 3, dialog);
    }

    /** Appends the jodis 00 to 99. */
    public void fillList() {
        // Single digits are zero-padded: 5 gives "05", 42 gives "42". The loop yields 100 entries,
        // "00" to "99".
        for (int i = 0; i < 100; i++) {
            // The list is not cleared here, so entries are added after whatever it already holds.
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    /** The jodi list for red bracket; the same as fillList. */
    public void buildNumberList() {
        fillList();
    }

    /** The jodi list for digit-based jodi; the same as fillList. */
    public void refreshSelection() {
        fillList();
    }

    /** The list for odd-even, a single-digit game: the digits 0 to 9 in place of the list. */
    public void onGameSelected() {
        // Cleared first so odd-even sends only "0" to "9" and none of the jodis.
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }
}
