package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * Confirms a placed bet, then continues to the market's games or home.
 */
public class thankyou extends BaseThemedActivity {

    /** The extras "market", "is_open" and "is_close"; "" when they are not given. */
    public String market = "";
    public String isOpen = "";
    public String isClose = "";

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. This screen loads nothing, so there is nothing to
     * reload.
     */
    public void onResultOk() {
    }
}
