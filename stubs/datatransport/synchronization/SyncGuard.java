// Stand-in for datatransport SynchronizationGuard (transport-runtime); CriticalSection stands in for
// SynchronizationGuard.CriticalSection.
package synchronization;

public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }
}
