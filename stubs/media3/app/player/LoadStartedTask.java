// Stand-in for a generated lambda class of media3 MediaSourceList.ForwardingEventListener (a Runnable that
// hands onLoadStarted to the analytics collector).
package app.player;

import android.util.Pair;

import app.source.LoadRequest;
import app.source.LoadResponse;

public final class LoadStartedTask implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventIds;
    public final LoadRequest loadEventInfo;
    public final LoadResponse mediaLoadData;
    public final int kind;

    public LoadStartedTask(MediaSourceList.ForwardingEventListener listener, Pair eventIds, LoadRequest loadEventInfo, LoadResponse mediaLoadData, int kind) {
        this.listener = listener;
        this.eventIds = eventIds;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws here, while media3's lambda calls onLoadStarted.
        throw new UnsupportedOperationException();
    }
}
