package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * The user's played bids, opened from the wallet.
 */
public class played extends BaseThemedActivity {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void refreshData() {
        recreate();
    }
}
