package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.CallbackDispatcher;
import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.handlers.BetDialogClickListener;
import app.handlers.ButtonClickListener;
import app.handlers.SingleBetCloseListener;
import sports.point.app.R;

/**
 * One number at a time from the valid list, with an amount and the OPEN or CLOSE session: single, jodi and the pattis.
 */
public class single_bet extends NumberBetScreen {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    void createListeners() {
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(21, this));
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(19, this));
        openButton.setOnClickListener(new ActivityClickListener(18, this));
        closeButton.setOnClickListener(new ButtonClickListener(this, 24));
        findViewById(R.id.back).setOnClickListener(new SingleBetCloseListener(this));
        // registerForActivityResult must run before the activity is STARTED, so createListeners
        // has to be called during onCreate.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(19, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The session dialog's button is handled by BetDialogClickListener kind 18.
        return new BetDialogClickListener(this, 18, dialog);
    }
}
