// Stand-in for datatransport Uploader (transport-runtime); Store and MetricsStore stand in for the
// EventStore and ClientHealthMetricsStore it holds.
package uploader;

public abstract class BatchUploader {
    public Store eventStore;
    /** clientHealthMetricsStore */
    public MetricsStore metricsStore;

    public interface Store {
        Object loadBatch(com.google.android.datatransport.runtime.TransportContext transportContext);
    }

    public interface MetricsStore {
        /** recordLogEventDropped */
        void recordDropped(long eventsDroppedCount, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);
    }
}
