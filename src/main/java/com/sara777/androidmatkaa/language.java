package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.player.ResultCallbacks;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import sports.point.app.R;

/**
 * Language selection.
 */
public class language extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);
        // Registered in onCreate, before the activity starts, as the result API requires.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultCallbacks(0, this));
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // The number given to BetDialogClickListener decides which of its actions runs for this
        // screen.
        return new BetDialogClickListener(this, 16, dialog);
    }
}
