// Stand-in for the generated lambda class of media3 MediaSourceList that refreshes the timeline (a
// MediaSource.MediaSourceCaller).
package app.player;

import app.source.PlayableSource;

public final class SourceRefreshCaller implements PlayableSource.SourceCaller {
    public final MediaSourceList owner;

    public SourceRefreshCaller(MediaSourceList owner) {
        this.owner = owner;
    }
}
