package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ForgotPasswordErrorHandler;
import app.handlers.ForgotPasswordErrorListener;
import app.handlers.PasswordResetRequest;
import app.handlers.ForgotPasswordRequest;
import app.handlers.ForgotPasswordResponseListener;
import app.handlers.ForgotPasswordSuccessListener;
import app.handlers.LoadingDialog;
import sports.point.app.R;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        mobileInput = findViewById(R.id.mobile);
        otpInput = findViewById(R.id.otp);
        passwordInput = findViewById(R.id.password);
        otpView = findViewById(R.id.otp_view);
        // The password_view layout is held as otpActionView.
        otpActionView = findViewById(R.id.password_view);
        progressDialog = new LoadingDialog(this);
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /** Asks for the OTP first; once it is sent, resets the password with it. */
    public void submit() {
        // The progress dialog is shown before either request.
        progressDialog.showProgress();
        // otpSent alone picks the endpoint: false sends "forgot-password" and true sends
        // "reset-password".
        if (!otpSent) {
            Volley.newRequestQueue(getApplicationContext()).add(new ForgotPasswordRequest(this,
                    ApiUtils.API_URL + "forgot-password", new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this)));
        } else {
            Volley.newRequestQueue(getApplicationContext()).add(new PasswordResetRequest(this,
                    ApiUtils.API_URL + "reset-password", new ForgotPasswordSuccessListener(this), new ForgotPasswordErrorHandler(this)));
        }
    }
}
