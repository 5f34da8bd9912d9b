// Stand-in for firebase-messaging WakeLockHolder under its short name.
package j9;

import android.content.Intent;

public final class f0_2 {
    /** completeWakefulIntent */
    public static void a(Intent intent) {
        // Always throws; the real WakeLockHolder releases the intent's wake lock.
        throw new UnsupportedOperationException();
    }
}
