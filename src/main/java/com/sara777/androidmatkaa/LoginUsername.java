package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import sports.point.app.R;

/**
 * Sets a username after login.
 */
public class LoginUsername extends BaseThemedActivity {

    /** Read into an unused local by MultiCallback. */
    public static int STATE;

    public EditText usernameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_username);
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(this, 8));
    }
}
