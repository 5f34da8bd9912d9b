package com.sara777.androidmatkaa;

import android.content.SharedPreferences;

import app.handlers.BaseThemedActivity;

/**
 * The launch screen: it posts the app version and the settings hash, saves the settings, then goes
 * to Update, login or LockScreen.
 */
public class splash extends BaseThemedActivity {

    /** Read into an unused local by SplashCallbacks. */
    public static int requestCode;

    /** The "cuevasoft" preferences. */
    public SharedPreferences prefs;
}
