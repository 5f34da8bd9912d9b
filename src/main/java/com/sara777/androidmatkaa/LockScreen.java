package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ScreenClickListener;
import app.handlers.BaseThemedActivity;
import app.handlers.MpinTextWatcher;
import sports.point.app.R;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen);
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        if (getIntent().hasExtra("starting")) {
            source = getIntent().getStringExtra("starting");
        }
        pinInput = findViewById(R.id.mpin);
        pinInput.addTextChangedListener(new MpinTextWatcher(this));
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(7, this));
        findViewById(R.id.forgot).setOnClickListener(v -> startActivity(new Intent(this, ReoverAccount.class)));
    }
}
