package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Edits the name and email, and changes the password.
 */
public class profile extends BaseThemedActivity {

    public EditText nameInput;
    public EditText emailInput;

    /** The "cuevasoft" preferences (mobile, name, email). */
    public SharedPreferences preferences;

    /** The password fields, cleared after a successful change. */
    public EditText U;
    public EditText V;

    /** Shown while a request runs. */
    public LoadingDialog X;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: shows the stored name and email again.
     */
    public void refresh() {
        nameInput.setText(preferences.getString("name", ""));
        emailInput.setText(preferences.getString("email", ""));
    }
}
