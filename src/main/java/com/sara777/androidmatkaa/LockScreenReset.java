package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ActivityClickListener;
import app.clicks.ClickHandler;
import app.handlers.BaseThemedActivity;
import app.handlers.LockScreenClickListener;
import app.handlers.PinClickListener;
import sports.point.app.R;

/**
 * Changes the MPIN: the current PIN and a new one.
 */
public class LockScreenReset extends BaseThemedActivity {

    /** Read into an unused local by DialogCloseListener. */
    public static int status;

    public EditText currentPin;
    public EditText newPin;

    /** The "cuevasoft" preferences (mpin, is_pin_asked). */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen_reset);
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        currentPin = findViewById(R.id.current_pin);
        newPin = findViewById(R.id.new_pin);
        findViewById(R.id.update).setOnClickListener(new PinClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new LockScreenClickListener(this, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new LockScreenClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new PinClickListener(this, 0));
        findViewById(R.id.funds).setOnClickListener(new ActivityClickListener(5, this));
        findViewById(R.id.my_bids).setOnClickListener(new ClickHandler(4, this));
    }
}
