package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The game menu opened from a market row of the home list. It is the games screen under another
 * name, so it has the same tiles and members.
 */
public class GameSelection extends games {

    /** Read into an unused local by ClickDispatcher2. */
    public static int state;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** Called when LockScreen returns RESULT_OK; the same as games' onResultOk. */
    public void refresh() {
        onResultOk();
    }
}
