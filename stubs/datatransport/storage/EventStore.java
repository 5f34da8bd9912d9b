// Stand-in for datatransport SQLiteEventStore (transport-runtime; its members used here are private
// or package-private). c6.o is the same class under its short name. EventQuery stands in for
// SQLiteEventStore.Function, EventRow for SQLiteEventStore.Metadata.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public abstract class EventStore {
    /** PROTOBUF_ENCODING */
    public static com.google.android.datatransport.Encoding ENCODING;
    /** config */
    public EventPolicy policy;

    public abstract ArrayList loadEvents(SQLiteDatabase db, transport.EventContext transportContext, int limit);

    /** tryWithCursor: applies the function to the cursor, then closes it. */
    public static Object readCursor(Cursor cursor, c6.o.a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface EventQuery extends c6.o.a_2 {
    }

    public static class EventRow {
        public final String key;
        public final String value;

        public EventRow(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
