/*
 * Tracks whether the app counts as locked. Pausing schedules LockCountdownTask on a static Handler
 * to set locked after a delay, and resuming cancels that pending task.
 */
package app.handlers;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

public final class LockApplication extends Application {
    public static Boolean locked = Boolean.TRUE;

    /**
     * The Handler and task are single static instances, so removeCallbacks in onAppResumed cancels
     * exactly the task that onAppPaused posted.
     */
    public static final Handler handler = new Handler();
    public static final LockCountdownTask lockCountdownTask = new LockCountdownTask();

    public static void onAppResumed() {
        handler.removeCallbacks(lockCountdownTask);
        Log.i("SCCC", locked.booleanValue() ? "App resumed - LOCKED" : "App resumed - NOT LOCKED");
    }

    public static void onAppPaused() {
        // The delay is in milliseconds: 300,000 ms is five minutes.
        handler.postDelayed(lockCountdownTask, 300000L);
        Log.i("SCCC", "App paused - Starting countdown");
    }
}
