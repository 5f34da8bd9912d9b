// Stand-in for datatransport EventStoreConfig (transport-runtime, package-private there).
package storage;

public abstract class EventPolicy {
    /** getLoadBatchSize */
    public abstract int maxBatchSize();
}
