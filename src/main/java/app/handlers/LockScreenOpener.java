package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.sara777.androidmatkaa.LockScreen;

/**
 * The session dialog's button on the screens the code has no listener for: dismisses the dialog and
 * opens LockScreen through the screen's own launcher, so the result comes back to that screen.
 */
public final class LockScreenOpener implements View.OnClickListener {
    private final Activity screen;
    private final AlertDialog dialog;
    private final ActivityResultLauncher<Intent> launcher;

    /**
     * The launcher must be registered by screen, since its result callback receives the LockScreen
     * outcome.
     */
    public LockScreenOpener(Activity screen, AlertDialog dialog, ActivityResultLauncher<Intent> launcher) {
        this.screen = screen;
        this.dialog = dialog;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog is not still showing when the user comes back.
        dialog.dismiss();
        launcher.launch(new Intent(screen, LockScreen.class));
    }
}
