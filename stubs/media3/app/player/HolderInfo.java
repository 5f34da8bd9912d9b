// Stand-in for media3 MediaSourceInfoHolder (media3-exoplayer, not served here).
package app.player;

import app.common.MediaTimeline;

public interface HolderInfo {
    Object getUid();

    MediaTimeline getTimeline();
}
