// Stand-in for a generated lambda class of media3 MediaSourceList.ForwardingEventListener (a Runnable that
// hands a DRM event to the analytics collector).
package app.player;

import android.util.Pair;

public final class ListenerEventTask implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final int kind;
    public final Pair eventIds;

    public ListenerEventTask(MediaSourceList.ForwardingEventListener listener, int kind, Pair eventIds) {
        this.listener = listener;
        this.kind = kind;
        this.eventIds = eventIds;
    }

    @Override
    public void run() {
        // Throws here, while media3's lambda calls the collector.
        throw new UnsupportedOperationException();
    }
}
