package com.sara777.androidmatkaa;

import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Sends a product idea to the team.
 */
public class SubmitIdea extends BaseThemedActivity {

    /** Read into an unused local by ClickDispatcher2. */
    public static int state;

    public EditText ideaInput;

    /** Shown while the idea is being sent. */
    public LoadingDialog progressDialog;
}
