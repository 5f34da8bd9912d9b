package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * Plays a chat video full screen; it is opened with the extra "video_url".
 */
public class PlayerActivity extends BaseThemedActivity {
}
