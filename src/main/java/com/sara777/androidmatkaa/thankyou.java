package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.clicks.ActivityClickListener;
import app.handlers.BaseThemedActivity;
import app.handlers.DialogClickListener;
import app.handlers.RefreshCallback;
import sports.point.app.R;

/**
 * Confirms a placed bet, then continues to the market's games or home.
 */
public class thankyou extends BaseThemedActivity {

    /** The extras "market", "is_open" and "is_close"; "" when they are not given. */
    public String market = "";
    public String isOpen = "";
    public String isClose = "";

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. This screen loads nothing, so there is nothing to
     * reload.
     */
    public void onResultOk() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyou);
        // extra() never returns null, so these fields hold "" when an extra is missing.
        market = extra("market");
        isOpen = extra("is_open");
        isClose = extra("is_close");
        // Registered in onCreate, before the activity is STARTED.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new RefreshCallback(5, this));
        findViewById(R.id.continue_button).setOnClickListener(new ActivityClickListener(20, this));
    }

    /** The extra of that name, or "" when the previous screen gave none. */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        // A missing extra becomes "", not null.
        return value == null ? "" : value;
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The session dialog's button is handled by DialogClickListener kind 13.
        return new DialogClickListener(this, 13, dialog);
    }
}
