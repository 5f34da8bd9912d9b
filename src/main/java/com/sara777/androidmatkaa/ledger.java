package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The full wallet ledger.
 */
public class ledger extends BaseThemedActivity {
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        recreate();
    }
}
