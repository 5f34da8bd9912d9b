package com.sara777.androidmatkaa;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * Resets the password: the mobile number first, then the OTP sent to it and a new password.
 */
public class ForgotPassword extends BaseThemedActivity {

    public EditText mobileInput;
    public EditText passwordInput;
    public EditText otpInput;

    /** Shown once the OTP is sent. */
    public View otpView;
    public View otpActionView;

    /** True once the OTP is sent, so the next submit resets the password. */
    public boolean otpSent;

    /** The context toasts and the error dialog are shown in. */
    public Context context = this;

    /** Shown while a request runs. */
    public LoadingDialog progressDialog;
}
