package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * The money hub: deposit, withdraw, payout details, the deposit and withdrawal histories,
 * passbook and support.
 */
public class funds extends BaseThemedActivity {

    /** Loads the screen again, once the lock screen has let the user back in. */
    public void onResultOk() {
        recreate();
    }
}
