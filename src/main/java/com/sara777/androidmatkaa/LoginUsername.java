package com.sara777.androidmatkaa;

import android.widget.EditText;

import app.handlers.BaseThemedActivity;

/**
 * Sets a username after login.
 */
public class LoginUsername extends BaseThemedActivity {

    /** Read into an unused local by MultiCallback. */
    public static int STATE;

    public EditText usernameInput;
}
