package com.sara777.androidmatkaa;

import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The claim for a deposit paid by hand: amount, transaction id, note and an optional screenshot.
 */
public class manual_request extends BaseThemedActivity {
    public EditText amountInput;
    public EditText transactionInput;
    public EditText noteInput;
    /** The screenshot sent with the claim; null when none is attached. */
    public String imageData;

    public LoadingDialog progressDialog;
}
