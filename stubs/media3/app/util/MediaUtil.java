// Stand-in for media3 androidx.media3.common.util.Util (media3-common, not served here).
package app.util;

import android.os.Build;

public final class MediaUtil {
    /** SDK_INT */
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    /** constrainValue */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
