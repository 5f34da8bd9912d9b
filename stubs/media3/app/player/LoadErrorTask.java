// Stand-in for a generated lambda class of media3 MediaSourceList.ForwardingEventListener (a Runnable that
// hands onLoadError to the analytics collector).
package app.player;

import android.util.Pair;

import java.io.IOException;

import app.source.LoadRequest;
import app.source.LoadResponse;

public final class LoadErrorTask implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventIds;
    public final LoadRequest loadEventInfo;
    public final LoadResponse mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorTask(MediaSourceList.ForwardingEventListener listener, Pair eventIds, LoadRequest loadEventInfo, LoadResponse mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.listener = listener;
        this.eventIds = eventIds;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws, while the media3 lambda passes these fields to the analytics collector's
        // onLoadError.
        throw new UnsupportedOperationException();
    }
}
