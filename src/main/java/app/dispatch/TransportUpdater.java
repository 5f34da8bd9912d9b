package app.dispatch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** Stores the next request time of a transport context; also serves as a listener event. */
public final class TransportUpdater implements events.ListenerSet.Consumer, storage.EventStore.EventQuery {
  /** Transport context, or the chain builder for the listener variant. */
  public final Object context;
  /** Time of the next request in milliseconds. */
  public final long nextRequestMs;
  /**
   * Only fails on null or on a non-ChainTarget listener.
   */
  @Override
  public final void accept(Object o) {
    ((ChainTarget) o).getClass();
  }

  public TransportUpdater(long nextRequestMs, transport.EventContext context) {
    this.nextRequestMs = nextRequestMs;
    this.context = context;
  }

  /**
   * This constructor makes the listener variant; apply casts context to EventContext and fails for
   * this variant.
   */
  public TransportUpdater(ChainTarget.ChainBuilder context, long nextRequestMs) {
    this.context = context;
    this.nextRequestMs = nextRequestMs;
  }

    @Override
    public final Object apply(Object object) {
        transport.EventContext event_context = (transport.EventContext) this.context;
        SQLiteDatabase database = (SQLiteDatabase) object;
        Encoding encoding = storage.EventStore.ENCODING;
        ContentValues values = new ContentValues();

        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));

        // Priority goes in as its integer mapping, matching the form the insert stores.
        int update_int = database.update("transport_contexts", values, "backend_name = ? and priority = ?"
                , new String[] { event_context.getBackendName(),
                        String.valueOf(PriorityMapping.toInt(event_context.getPriority())) });
        // no row for this context yet: insert one
        if (update_int < 1) {
            values.put("backend_name", event_context.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(event_context.getPriority())));

            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
