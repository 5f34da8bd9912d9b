// Stand-in for datatransport SynchronizationGuard (transport-runtime); Callback stands in for
// SynchronizationGuard.CriticalSection.
package guard;

public interface SyncGuard {
    interface Callback {
        /** execute */
        Object call();
    }
}
