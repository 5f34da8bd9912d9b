// Stand-in for a generated lambda class that media3 MediaSourceList.ForwardingEventListener posts (a
// Runnable handing a DRM session state change to the analytics collector), placed in
// androidx.activity.
package androidx.activity;

import android.util.Pair;

public final class k_2 implements Runnable {
    public final Object listener;
    public final Pair eventIds;
    public final int state;

    public k_2(Object listener, Pair eventIds, int state) {
        this.listener = listener;
        this.eventIds = eventIds;
        this.state = state;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
