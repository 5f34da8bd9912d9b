/*
 * Runs after the pause delay and marks the app as locked in LockApplication.locked.
 */
package app.handlers;

import android.util.Log;

public final class LockCountdownTask implements Runnable {
    @Override
    public final void run() {
        Log.e("device", "locked");
        LockApplication.locked = Boolean.TRUE;
    }
}
