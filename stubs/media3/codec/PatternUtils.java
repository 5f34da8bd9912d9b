// Stand-in for media3 MediaCodecUtil (media3-exoplayer, not served here); Scorer stands in for
// MediaCodecUtil.ScoreProvider.
package codec;

import media.ItemInfo;

public final class PatternUtils {
    /** getAlternativeCodecMimeType */
    public static String alternativeMimeType(ItemInfo format) {
        // Throws here, while media3 returns an alternative MIME type or null.
        throw new UnsupportedOperationException();
    }

    public interface Scorer {
        int getScore(Object item);
    }
}
