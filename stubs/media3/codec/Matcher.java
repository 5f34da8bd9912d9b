// Stand-in for media3 MediaCodecInfo (media3-exoplayer, not served here).
package codec;

import media.ItemInfo;

public abstract class Matcher {
    public String mimeType;

    public abstract boolean isFormatSupported(ItemInfo format, boolean checkProfileAndLevel);
}
