// Stand-in for datatransport PersistedEvent (transport-runtime).
package storage;

/**
 * Lacks the library's static create factory.
 */
public abstract class StoredEvent {
    public abstract long getId();

    public abstract transport.EventContext getContext();

    public abstract com.google.android.datatransport.runtime.EventInternal getEvent();
}
