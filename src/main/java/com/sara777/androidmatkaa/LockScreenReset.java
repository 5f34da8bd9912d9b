package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;

/**
 * Changes the MPIN: the current PIN and a new one.
 */
public class LockScreenReset extends BaseThemedActivity {

    /** Read into an unused local by DialogCloseListener. */
    public static int status;

    public EditText currentPin;
    public EditText newPin;

    /** The "cuevasoft" preferences (mpin, is_pin_asked). */
    public SharedPreferences prefs;
}
