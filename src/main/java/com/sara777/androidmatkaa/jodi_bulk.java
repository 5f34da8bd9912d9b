/*
 * Jodi bid screen that reuses the NumberBetScreen flow and supplies only its own listeners.
 * createListeners attaches handlers to the add, submit, OPEN, CLOSE and back buttons and registers
 * the lock launcher. sessionListener gives the session dialog an ActionClickListener.
 */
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
import app.clicks.ClickHandler;
import app.handlers.ActionClickListener;
import app.handlers.ButtonClickListener;
import sports.point.app.R;

/**
 * Jodi bids, one number at a time, with the same add and submit flow as single_bet.
 */
public class jodi_bulk extends NumberBetScreen {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * openButton and closeButton must already be set when this runs, because both get listeners
     * here. AndroidX requires launchers to be registered before the activity reaches STARTED, so
     * this must be called no later than onCreate.
     */
    @Override
    void createListeners() {
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(16, this));
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(16, this));
        openButton.setOnClickListener(new ActivityClickListener(15, this));
        closeButton.setOnClickListener(new ButtonClickListener(this, 20));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(17, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(17, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 9, dialog);
    }
}
