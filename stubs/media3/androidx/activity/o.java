// Stand-in for a generated lambda class that media3 MediaSourceList.ForwardingEventListener posts (a
// Runnable handing a DRM event to the analytics collector), placed in androidx.activity.
package androidx.activity;

import android.util.Pair;

public final class o implements Runnable {
    public final Object listener;
    public final int kind;
    public final Pair eventIds;

    public o(Object listener, int kind, Pair eventIds) {
        this.listener = listener;
        this.kind = kind;
        this.eventIds = eventIds;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
