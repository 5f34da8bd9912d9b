// Stand-in for media3 ProgressiveMediaPeriod (media3-exoplayer, not served here).
package network;

import java.util.Collections;
import java.util.Map;

public abstract class DataPresenter {
    /** ICY_METADATA_HEADERS */
    public static final Map<String, String> HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    /** maybeFinishPrepare */
    public abstract void update();
}
