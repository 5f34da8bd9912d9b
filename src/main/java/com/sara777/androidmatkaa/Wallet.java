package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The wallet: its recent credit and debit entries, and the way to deposit, withdraw, the
 * transactions, the played bets and the ledger.
 */
public class Wallet extends BaseThemedActivity {
    public static int STATE;

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
