// Stand-in for datatransport Uploader (transport-runtime); Store stands in for the EventStore it holds.
package uploader;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public abstract class BatchUploader {
    public Store eventStore;
    public ClientHealthMetricsStore metricsStore;

    public interface Store {
        Object loadBatch(TransportContext transportContext);
    }
}
