package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.SplashCallbacks;
import app.handlers.SplashResponseListener;
import app.handlers.SplashSettingsRequest;
import sports.point.app.R;

/**
 * The launch screen: it posts the app version and the settings hash, saves the settings, then goes
 * to Update, login or LockScreen.
 */
public class splash extends BaseThemedActivity {

    /** Read into an unused local by SplashCallbacks. */
    public static int requestCode;

    /** The "cuevasoft" preferences. */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // prefs is assigned before the request is queued, so it is set by the time a reply is
        // delivered.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        // The reply goes to SplashResponseListener and the failure to SplashCallbacks; both get
        // this activity.
        Volley.newRequestQueue(getApplicationContext()).add(new SplashSettingsRequest(this,
                ApiUtils.API_URL + "settings", new SplashResponseListener(this), new SplashCallbacks(this)));
    }
}
