// Stand-in for media3 AnalyticsListener in its shrunk shape (unused parameters removed);
// app.dispatch.AnalyticsListener is the fuller in-tree copy of the same interface.
// ChainBuilder stands in for AnalyticsListener.EventTime, ChainEntry for AnalyticsListener.Events.
package app.dispatch;

import android.util.SparseArray;

public interface ChainTarget extends AnalyticsListener {
    void onLoadError(network.ResponseData mediaLoadData);

    void onEvents(results.ResultRequest player, ChainEntry events);

    void onRequest(requests.Request error);

    void onResult(results.ResultHolder videoSize);

    final class ChainBuilder {
    }

    final class ChainEntry {
        public final results.ResultCallback flags;
        public final SparseArray<ChainBuilder> eventTimes;

        public ChainEntry(results.ResultCallback flags, SparseArray<ChainBuilder> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
