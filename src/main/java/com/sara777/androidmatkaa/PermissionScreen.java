package com.sara777.androidmatkaa;

import android.os.Bundle;

import app.clicks.ActivityClickListener;
import app.handlers.BaseThemedActivity;
import sports.point.app.R;

/**
 * Asks for the notification permission (Android 13 and later).
 */
public class PermissionScreen extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_screen);
        // This listener asks for the permission; the answer comes back to
        // onRequestPermissionsResult.
        findViewById(R.id.allow).setOnClickListener(new ActivityClickListener(7, this));
    }

    /** The answer to ActivityClickListener's request (code 1) closes the screen. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screen closes whether or not the permission was granted; other request codes leave
        // it open.
        if (requestCode == 1) {
            finish();
        }
    }
}
