package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Past results (market and result) of the main, starline or jackpot markets (extra "type").
 */
public class ResultHistory extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** Shown while the results load. */
    public LoadingDialog loadingDialog;

    /** Shows the results. */
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void reloadResults() {
        recreate();
    }
}
