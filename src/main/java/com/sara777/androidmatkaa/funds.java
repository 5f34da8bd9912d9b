/*
 * Registers a LockScreen launcher, then wires each menu and bottom-bar button to one of a few
 * shared listener classes, told apart by the number passed in. The session dialog opens LockScreen
 * through that launcher, and a passed lock rebuilds the whole screen.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.CallbackDispatcher;
import app.handlers.BaseThemedActivity;
import app.handlers.FundsClickListener;
import app.handlers.FundsClickListener2;
import app.handlers.FundsMenuListener;
import app.handlers.FundsNavListener;
import app.handlers.FundsNavigationListener;
import app.handlers.LockScreenOpener;
import sports.point.app.R;

/**
 * The money hub: deposit, withdraw, payout details, the deposit and withdrawal histories,
 * passbook and support.
 */
public class funds extends BaseThemedActivity {

    /** Opens LockScreen from the session dialog; a passed lock calls onResultOk. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate, because the Activity Result API refuses registration once
        // the activity has started. It must also come before any session dialog can use
        // lockScreenLauncher.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(16, this));
        setContentView(R.layout.funds);
        // The same class serves several buttons through its number. For example,
        // FundsClickListener2 kinds 0, 1 and 2 handle withdraw requests, back and support.
        findViewById(R.id.back).setOnClickListener(new FundsClickListener2(this, 1));
        findViewById(R.id.add_money).setOnClickListener(new FundsMenuListener(this, 1));
        findViewById(R.id.withdraw_money).setOnClickListener(new FundsMenuListener(this, 0));
        findViewById(R.id.payout_details).setOnClickListener(new FundsNavigationListener(this, 0));
        findViewById(R.id.payout_history).setOnClickListener(new FundsNavListener(this, 1));
        findViewById(R.id.deposit_transactions).setOnClickListener(new FundsClickListener(this, 0));
        findViewById(R.id.deposit_requests).setOnClickListener(new FundsClickListener(this, 1));
        findViewById(R.id.withdraw_requests).setOnClickListener(new FundsClickListener2(this, 0));
        findViewById(R.id.support).setOnClickListener(new FundsClickListener2(this, 2));
        findViewById(R.id.nav_home).setOnClickListener(new FundsNavListener(this, 2));
        findViewById(R.id.nav_bids).setOnClickListener(new FundsNavigationListener(this, 2));
        findViewById(R.id.nav_passbook).setOnClickListener(new FundsMenuListener(this, 2));
        findViewById(R.id.nav_funds).setOnClickListener(new FundsClickListener(this, 2));
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Needs lockScreenLauncher, which is set at the start of onCreate.
        return new LockScreenOpener(this, dialog, lockScreenLauncher);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        // recreate() destroys and rebuilds this activity, so onCreate runs again and registers
        // every listener and the launcher afresh.
        recreate();
    }
}
