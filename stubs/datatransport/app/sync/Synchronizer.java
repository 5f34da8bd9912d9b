// Stand-in for datatransport SynchronizationGuard (transport-runtime); synchronization.SyncGuard is
// the same interface.
package app.sync;

public interface Synchronizer extends synchronization.SyncGuard {
    interface Callback extends synchronization.SyncGuard.CriticalSection {
    }
}
