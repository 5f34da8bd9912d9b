package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;

/**
 * Asks for the MPIN (or stores it, if none is stored yet).
 */
public class LockScreen extends BaseThemedActivity {

    /** Read into an unused local by DialogCloseListener. */
    public static int status;

    public EditText pinInput;

    /** The "cuevasoft" preferences (mpin, is_pin_asked). */
    public SharedPreferences prefs;

    /**
     * The "starting" extra: non-empty when the app starts here, so a passed lock opens
     * MainActivity; empty when a screen asked for the lock, so a passed lock returns a result.
     */
    public String source = "";
}
