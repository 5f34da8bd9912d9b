package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * A betting screen that the code only refreshes after the lock screen.
 */
public class betting extends BaseThemedActivity {

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void refreshData() {
        recreate();
    }
}
