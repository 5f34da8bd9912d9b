package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.clicks.ScreenClickListener;
import app.handlers.BetDialogClickListener;
import q1.PageCallbacks;
import sports.point.app.R;

/**
 * The game menu opened from a market row of the home list. It is the games screen under another
 * name, so it has the same tiles and members.
 */
public class GameSelection extends games {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** games' tiles, with this screen's own back and lock gate. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new ScreenClickListener(6, this));
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PageCallbacks(11, this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 5, dialog);
    }

    /** Called when LockScreen returns RESULT_OK; the same as games' onResultOk. */
    public void refresh() {
        onResultOk();
    }
}
