// Stand-in for media3 PlaylistTimeline (media3-exoplayer, not served here).
package app.player;

import java.util.List;

import app.common.MediaTimeline;
import app.source.ShufflePolicy;

public final class PlaylistTimeline extends MediaTimeline {
    public final List<? extends HolderInfo> holders;
    public final ShufflePolicy shuffleOrder;

    public PlaylistTimeline(List<? extends HolderInfo> holders, ShufflePolicy shuffleOrder) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
    }

    /** The windows of all holders, one after another. */
    @Override
    public int getWindowCount() {
        // Recounts on each call, while media3 counts once, when built.
        int count = 0;
        for (HolderInfo holder : holders) {
            count += holder.getTimeline().getWindowCount();
        }
        return count;
    }
}
