package app.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers for chat media: a duration as text and a video thumbnail saved to a file.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Formats milliseconds as "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long durationMs) {
        // Integer division drops remainders. For example, 3,725,999 ms is 3725 s and shows
        // "1:02:05", and 59,999 ms shows "0:59".
        long seconds = durationMs / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(java.util.Locale.US, "%d:%02d", minutes, rest);
    }

    /** Saves the bitmap as a JPEG in the cache folder and returns its file Uri. */
    public static Uri saveThumbnail(Context context, Bitmap bitmap) throws IOException {
        // Two saves in the same millisecond write the same file, and the later one overwrites it.
        File file = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }
}
