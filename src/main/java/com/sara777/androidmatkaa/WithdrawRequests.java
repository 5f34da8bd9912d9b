package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The user's withdrawal requests with their status.
 */
public class WithdrawRequests extends BaseThemedActivity {
    public static int STATE;

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
