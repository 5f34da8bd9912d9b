package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * The in-app payment gateway page; it is opened with the extra "url".
 */
public class WebViewScreen extends BaseThemedActivity {

    /**
     * Read into an unused local by WebViewDownloadListener. Inside this class the name hides the
     * resource class, so resources are named here as sports.point.app.R.
     */
    public static int R;
}
