package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The user's payout-detail change requests with their status.
 */
public class bank_history extends BaseThemedActivity {
    public LoadingDialog progressDialog;
    public RecyclerView Q;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
