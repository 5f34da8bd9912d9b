// Stand-in for media3 androidx.media3.common.util.Log under its short name.
package m1;

import android.util.Log;

public final class o {
    /** w(tag, message) */
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
