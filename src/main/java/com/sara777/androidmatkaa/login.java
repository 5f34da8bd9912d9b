package com.sara777.androidmatkaa;

import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Log in with mobile number and password.
 */
public class login extends BaseThemedActivity {

    /** Read into an unused local by ClickDispatcher2. */
    public static int state;

    public EditText mobileInput;
    public EditText passwordInput;

    /** Shown while the login request runs. */
    public LoadingDialog loadingDialog;

    /** The name and email of the reply, stored on success. */
    public String name;
    public String email;

    /** Set to "0" when the server reports no username; compared with "" on the OTP path. */
    public String username = "";
}
