package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * The forced-update page; it is opened with the extras "link" and "log".
 */
public class Update extends BaseThemedActivity {
}
