package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * The paged account statement.
 */
public class passbook extends BaseThemedActivity {
    /** The statement page shown, from 0. */
    public int page;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Loads statement page {@link #page}; its request comes with the screen's layout. */
    public void loadPage() {
    }

    /** Loads the current page again, once the lock screen has let the user back in. */
    public void refresh() {
        loadPage();
    }
}
