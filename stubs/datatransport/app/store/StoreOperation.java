// Stand-in for the datatransport store method that Uploader hands to runCriticalSection as a method
// reference (EventStore.cleanUp or ClientHealthMetricsStore.loadClientMetrics).
package app.store;

public interface StoreOperation {
    Object perform();
}
