// Stand-in for datatransport SQLiteEventStore under its short name; a_2 stands in for
// SQLiteEventStore.Function, b_2 for SQLiteEventStore.Metadata, Clock for the runtime's Clock.
package c6;

public abstract class o {
    /** PROTOBUF_ENCODING */
    public static com.google.android.datatransport.Encoding v;
    /** wallClock */
    public Clock r;

    /** recordLogEventDropped */
    public abstract void w(long eventsDroppedCount, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);

    public interface Clock {
        /** getTime */
        long a();
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static class b_2 extends storage.EventStore.EventRow {
        public b_2(String key, String value) {
            super(key, value);
        }
    }
}
