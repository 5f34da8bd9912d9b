package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * A chart web page (extra "href").
 */
public class charts extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** Called when LockScreen returns RESULT_OK: shows the page again from the start. */
    public void refresh() {
        recreate();
    }
}
