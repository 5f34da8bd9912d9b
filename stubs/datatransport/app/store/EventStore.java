// Stand-in for datatransport SQLiteEventStore (transport-runtime); storage.EventStore and c6.o are
// the same class. EventQuery stands in for SQLiteEventStore.Function.
package app.store;

public abstract class EventStore {
    /** PROTOBUF_ENCODING */
    public static com.google.android.datatransport.Encoding DEFAULT_ENCODING;

    /** recordLogEventDropped */
    public abstract void recordDropped(long eventsDroppedCount, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);

    public interface EventQuery extends c6.o.a_2 {
    }
}
