package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * Push topic switches (all, result, delhi, starline) and a share link.
 */
public class Settings extends BaseThemedActivity {

    /** Read into unused locals by ClickDispatcher2 and TopicSwitchListener. */
    public static int state;
    public static int f0;

    /** The "cuevasoft" preferences; the topic listeners write "all", "result", "delhi", "starline". */
    public SharedPreferences preferences;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. The switches are read from the preferences and
     * nothing is loaded from the server, so there is nothing to reload.
     */
    public void onResultOk() {
    }
}
