/*
 * Takes a coin transfer's amount, recipient mobile and password. Each submit tap shows the loading
 * dialog and queues a TransferCoinRequest to the "transfer-coins" endpoint, with
 * TransferResponseListener and TransferErrorListener as its listeners. The request and both
 * listeners are given this activity itself, not the typed values. The lock launcher made in
 * onCreate is later handed to LockScreenOpener for the session dialog, and what LockScreen returns
 * goes to ResultCallbacks kind 18.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;

import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.TransferResponseListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.LockScreenOpener;
import app.handlers.TransferCoinRequest;
import app.handlers.TransferErrorListener;
import sports.point.app.R;

/**
 * Sends wallet coins to another user: amount, the recipient's mobile and the sender's password.
 */
public class TransferCoin extends BaseThemedActivity {
    public static int STATE;

    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;

    public LoadingDialog loadingDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_coin);
        amountInput = findViewById(R.id.amount);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        loadingDialog = new LoadingDialog(this);
        // registerForActivityResult may only be called while the activity is being created, so the
        // launcher is made here even though it is used only when the session dialog appears.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(18, this));
        findViewById(R.id.submit).setOnClickListener(v -> {
            loadingDialog.showProgress();
            Volley.newRequestQueue(this).add(new TransferCoinRequest(this, ApiUtils.API_URL + "transfer-coins",
                    new TransferResponseListener(this), new TransferErrorListener(this)));
        });
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // Uses the launcher set in onCreate; before onCreate it would still be null.
        return new LockScreenOpener(this, dialog, lockScreenLauncher);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // Runs onCreate again on a new instance, which registers a fresh launcher and builds a new
        // loading dialog.
        recreate();
    }
}
