package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.handlers.BaseThemedActivity;

/**
 * The "My bids" hub: bid and result histories, passbook, funds and help.
 */
public class my_bids extends BaseThemedActivity {

    /** Read into unused locals by MyBidsClickListener. */
    public static int staticFlag;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }
}
