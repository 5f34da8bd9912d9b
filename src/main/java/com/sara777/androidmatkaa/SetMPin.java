package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;

/**
 * First-time setup of the 4-digit MPIN.
 */
public class SetMPin extends BaseThemedActivity {

    public EditText pinInput;

    /** The "cuevasoft" preferences. */
    public SharedPreferences prefs;
}
