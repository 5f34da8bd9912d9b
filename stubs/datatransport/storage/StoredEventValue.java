// Stand-in for datatransport AutoValue_PersistedEvent (transport-runtime).
package storage;

/**
 * Unlike AutoValue_PersistedEvent, it accepts a null context or event and has no equals or
 * hashCode, so events compare by identity.
 */
public final class StoredEventValue extends StoredEvent {
    private final long id;
    private final transport.EventContext context;
    private final com.google.android.datatransport.runtime.EventInternal event;

    public StoredEventValue(long id, transport.EventContext context, com.google.android.datatransport.runtime.EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public transport.EventContext getContext() {
        return context;
    }

    @Override
    public com.google.android.datatransport.runtime.EventInternal getEvent() {
        return event;
    }
}
