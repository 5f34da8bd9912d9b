package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * Language selection.
 */
public class language extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;
}
