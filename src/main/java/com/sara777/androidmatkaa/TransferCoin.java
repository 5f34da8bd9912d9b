package com.sara777.androidmatkaa;

import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Sends wallet coins to another user: amount, the recipient's mobile and the sender's password.
 */
public class TransferCoin extends BaseThemedActivity {
    public static int STATE;

    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;

    public LoadingDialog loadingDialog;

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void refresh() {
        recreate();
    }
}
