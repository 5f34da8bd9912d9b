// Stand-in for a generated lambda class of media3 MediaSourceList.ForwardingEventListener (a Runnable that
// hands a DRM session error to the analytics collector).
package app.player;

import android.util.Pair;

public final class DrmErrorTask implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventIds;
    public final Exception error;
    public final int kind;

    public DrmErrorTask(MediaSourceList.ForwardingEventListener listener, Pair eventIds, Exception error, int kind) {
        this.listener = listener;
        this.eventIds = eventIds;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws here, while media3's lambda calls the collector.
        throw new UnsupportedOperationException();
    }
}
