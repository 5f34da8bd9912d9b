/*
 * Shows the MPIN setup layout, keeps the "cuevasoft" preferences and the PIN field in public
 * fields, and gives the submit button to ScreenClickListener kind 9, which is built with this
 * activity.
 */
package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ScreenClickListener;
import app.handlers.BaseThemedActivity;
import sports.point.app.R;

/**
 * First-time setup of the 4-digit MPIN.
 */
public class SetMPin extends BaseThemedActivity {

    public EditText pinInput;

    /** The "cuevasoft" preferences. */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_mpin);
        // Set, like pinInput below, before the submit listener is attached.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        pinInput = findViewById(R.id.mpin);
        findViewById(R.id.submit).setOnClickListener(new ScreenClickListener(9, this));
    }
}
