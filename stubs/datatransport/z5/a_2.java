// Stand-in for datatransport Logging under its short name (transport-runtime).
package z5;

import android.util.Log;

public final class a_2 {
    /** getTag */
    public static String c(String tag) {
        return "TRuntime.".concat(tag);
    }

    /** e(tag, message, error) */
    public static void b(String tag, String message, Throwable error) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    /** d(tag, message, arg), parameters reordered */
    public static void a(Object arg, String tag, String message) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(message, arg));
        }
    }
}
