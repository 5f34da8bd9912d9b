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
import app.handlers.ActionClickListener;
import app.handlers.ButtonClickListener;
import sports.point.app.R;

/**
 * Bids on any number type (single, jodi and every patti) in one list, with the add and submit flow of single_bet.
 */
public class AllinOne extends NumberBetScreen {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    void createListeners() {
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(2, this));
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(3, this));
        openButton.setOnClickListener(new ActivityClickListener(1, this));
        closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        // This screen has no back listener; the system back closes it.
        findViewById(R.id.back).setVisibility(View.GONE);
        // Activity result launchers must be registered before the screen reaches STARTED;
        // registering later throws.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(7, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Each call builds a listener bound to the given dialog, so the button acts on that dialog
        // only.
        return new ActionClickListener(this, 0, dialog);
    }
}
