// Stand-in for media3 DefaultAnalyticsCollector (media3-exoplayer, not served here).
package app.dispatch;

import android.util.SparseArray;

public abstract class MainPresenter {
    /** eventTimes */
    public SparseArray<ChainTarget.ChainBuilder> flags;
    public events.ListenerSet listeners;

    /** generateCurrentPlayerMediaPeriodEventTime */
    public abstract ChainTarget.ChainBuilder newChainBuilder();

    public abstract void sendEvent(ChainTarget.ChainBuilder eventTime, int eventFlag, events.ListenerSet.Consumer event);
}
