// Stand-in for a generated lambda class that media3 MediaSourceList.ForwardingEventListener posts (a
// Runnable handing onUpstreamDiscarded to the analytics collector), placed in
// androidx.emoji2.text.
package androidx.emoji2.text;

import android.util.Pair;

public final class f_2 implements Runnable {
    public final Object listener;
    public final Pair eventIds;
    public final Object mediaLoadData;
    public final int kind;

    public f_2(Object listener, Pair eventIds, Object mediaLoadData, int kind) {
        this.listener = listener;
        this.eventIds = eventIds;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
