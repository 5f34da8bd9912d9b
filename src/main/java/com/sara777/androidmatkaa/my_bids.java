/*
 * A hub screen that only wires buttons: each of the fifteen buttons on its layout gets a listener
 * built from this activity and an integer kind. onCreate inflates the layout, registers the result
 * launcher used from the session dialog, then attaches the listeners. sessionListener supplies the
 * session dialog's button handler. onResultOk is empty because the screen loads nothing.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.BaseThemedActivity;
import app.handlers.BidsMenuClickListener;
import app.handlers.BidsNavListener;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.MyBidsClickListener2;
import app.handlers.MyBidsClickListener3;
import app.handlers.MyBidsClickListener;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * The "My bids" hub: bid and result histories, passbook, funds and help.
 */
public class my_bids extends BaseThemedActivity {

    /** Read into unused locals by MyBidsClickListener. */
    public static int staticFlag;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bids);
        // The Activity Result API needs registration while the activity is being created, before
        // it reaches STARTED, so this belongs in onCreate; ScreenCallbacks with kind 25 receives
        // what LockScreen returns.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(25, this));
        // The same listener class serves several buttons under different kinds. For example,
        // MyBidsClickListener2 is used with 1 here, with 0 for starline_wins and with 2 for home.
        // The class and the kind together pick the handler, so keep both when rewiring a button.
        findViewById(R.id.main_history).setOnClickListener(new MyBidsClickListener2(this, 1));
        findViewById(R.id.main_wins).setOnClickListener(new MyBidsClickListener(this, 0));
        findViewById(R.id.starline_history).setOnClickListener(new BidsNavListener(this, 1));
        findViewById(R.id.starline_wins).setOnClickListener(new MyBidsClickListener2(this, 0));
        findViewById(R.id.jackpot_history).setOnClickListener(new BidsMenuClickListener(this, 1));
        findViewById(R.id.jackpot_wins).setOnClickListener(new BidsNavListener(this, 0));
        findViewById(R.id.main_results).setOnClickListener(new BidsMenuClickListener(this, 0));
        findViewById(R.id.starline_results).setOnClickListener(new MyBidsClickListener3(this, 0));
        findViewById(R.id.jackpot_results).setOnClickListener(new MyBidsClickListener(this, 1));
        // MyBidsClickListener with kind 3 handles this button, and the same class with kind 2
        // handles back, so kinds cannot be swapped between buttons.
        findViewById(R.id.whatsapp).setOnClickListener(new MyBidsClickListener(this, 3));
        findViewById(R.id.back).setOnClickListener(new MyBidsClickListener(this, 2));
        findViewById(R.id.home).setOnClickListener(new MyBidsClickListener2(this, 2));
        findViewById(R.id.bids).setOnClickListener(new BidsMenuClickListener(this, 2));
        findViewById(R.id.passbook).setOnClickListener(new BidsNavListener(this, 2));
        findViewById(R.id.funds).setOnClickListener(new MyBidsClickListener3(this, 1));
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The dialog is passed through so the returned listener can act on it; kind 11 selects the
        // handler inside ConfirmDialogClickListener.
        return new ConfirmDialogClickListener(this, dialog, 11);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
