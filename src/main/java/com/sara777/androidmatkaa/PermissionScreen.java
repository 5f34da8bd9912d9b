package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * Asks for the notification permission (Android 13 and later).
 */
public class PermissionScreen extends BaseThemedActivity {
}
