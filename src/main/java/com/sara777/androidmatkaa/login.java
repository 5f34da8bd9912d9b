package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.CallbackDispatcher;
import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.LoadingDialog;
import sports.point.app.R;

/**
 * Log in with mobile number and password.
 */
public class login extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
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

    /** The OTP verification path (app.callbacks.CallbackDispatcher kind 18); nothing launches it. */
    public final ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(18, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        // Which action runs is picked by the number given to each listener class, not by the class
        // alone.
        findViewById(R.id.login).setOnClickListener(new ClickHandler(18, this));
        findViewById(R.id.forgot).setOnClickListener(new ActivityClickListener(16, this));
        findViewById(R.id.signup).setOnClickListener(new ButtonClickListener(this, 21));
        findViewById(R.id.whatsapp).setOnClickListener(new ClickDispatcher(17, this));
    }
}
