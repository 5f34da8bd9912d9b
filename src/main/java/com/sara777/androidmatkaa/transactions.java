package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The deposit transactions with their status badges.
 */
public class transactions extends BaseThemedActivity {
    public LoadingDialog progressDialog;
    public RecyclerView Q;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        recreate();
    }
}
