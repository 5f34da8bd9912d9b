package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The user's deposit requests with their status and receipt.
 */
public class DepositHistory extends BaseThemedActivity {
    public static int STATE;

    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
