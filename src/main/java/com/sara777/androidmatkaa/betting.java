package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;
import app.handlers.LockScreenOpener;
import app.ime.CallbackDispatcher;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import sports.point.app.R;

/**
 * A betting screen that only refreshes after the lock screen.
 */
public class betting extends BaseThemedActivity {

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the activity is started, as an activity-result launcher
        // requires.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(12, this));
        setContentView(R.layout.betting);
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // LockScreenOpener receives the dialog and the launcher registered in onCreate.
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void refreshData() {
        // Nothing is fetched on this screen, so recreating the activity is the whole refresh.
        recreate();
    }
}
