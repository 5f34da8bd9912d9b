// Stand-in for a generated lambda class of media3 (a Runnable that hands a MediaSourceList event to the
// analytics collector).
package app.core;

import android.util.Pair;

public final class PairTask implements Runnable {
    public final Object listener;
    public final int kind;
    public final Pair eventIds;

    public PairTask(Object listener, int kind, Pair eventIds) {
        this.listener = listener;
        this.kind = kind;
        this.eventIds = eventIds;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
