/*
 * Lays out the wallet, gives each button its own listener, and fetches the recent entries only
 * while LockApplication.locked is false. The fetch shows the progress dialog and queues a
 * WalletRequest to "wallet-history" with CallbackDispatcher kind 13 and ScreenCallbacks kind 17 as
 * its two callbacks. While locked, nothing is fetched. The session dialog then gets
 * DialogClickListener kind 4, and LockScreen's result goes to ResultCallbacks kind 21. refresh
 * recreates the screen, so onCreate checks the lock again.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackDispatcher;
import app.clicks.ActivityClickListener;
import app.clicks.ScreenClickListener;
import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockApplication;
import app.handlers.WalletClickListener;
import app.handlers.WalletDepositClickListener;
import app.handlers.WalletRequest;
import sports.point.app.R;

/**
 * The wallet: its recent credit and debit entries, and the way to deposit, withdraw, the
 * transactions, the played bets and the ledger.
 */
public class Wallet extends BaseThemedActivity {
    public static int STATE;

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet);
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        // Registered even when the screen is not locked, because registration is only allowed
        // during creation and cannot be deferred until the lock dialog needs it.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(21, this));
        // The number passed to each shared listener class picks its action, so kinds 0 and 1 of
        // one class handle different buttons.
        findViewById(R.id.back).setOnClickListener(new WalletClickListener(this, 0));
        findViewById(R.id.ledger).setOnClickListener(new WalletClickListener(this, 1));
        findViewById(R.id.deposit).setOnClickListener(new WalletDepositClickListener(this, 0));
        findViewById(R.id.transactions).setOnClickListener(new WalletDepositClickListener(this, 1));
        findViewById(R.id.view_all).setOnClickListener(new ScreenClickListener(13, this));
        findViewById(R.id.withdraw).setOnClickListener(new ActivityClickListener(10, this));
        findViewById(R.id.played).setOnClickListener(new ButtonClickListener(this, 14));
        findViewById(R.id.transfer).setOnClickListener(v -> startActivity(new Intent(this, TransferCoin.class)));
        // While locked, the progress dialog is never shown and the list stays empty until the
        // screen is created again.
        if (!LockApplication.locked) {
            progressDialog.showProgress();
            Volley.newRequestQueue(this).add(new WalletRequest(this, ApiUtils.API_URL + "wallet-history",
                    new CallbackDispatcher(13, this), new m0.ScreenCallbacks(17, this)));
        }
    }

    /** The lock gate: the session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 4, dialog);
    }

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        // Because onCreate runs again on a new instance, it reads LockApplication.locked afresh,
        // so the history is requested once the lock has been lifted.
        recreate();
    }
}
