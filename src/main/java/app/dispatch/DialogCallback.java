/*
 * Bundles six callback roles behind two untyped references and a mode. Each role casts arg1 and
 * arg2 to the types it needs, so the constructor arguments must match the interface that will be
 * invoked. Only the listener and error-response roles read mode. The event-query role reads a
 * batch of stored events and merges their metadata rows, and the response role parses a deposit
 * reply to start a payment or show the server message.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.deposit_money;

import results.ResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import app.callbacks.CallbackDispatcher;

import app.handlers.DepositCancelListener;
import app.handlers.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import storage.EventPolicy;
import storage.EventStore;
import storage.StoredEvent;
import storage.StoredEventValue;
import transport.EventContext;
import transport.EventContextImpl;

/** Callback for several merged uses; {@code mode} and the two references depend on the use. */
public final class DialogCallback implements events.ListenerSet.Consumer, SynchronizationGuard.CriticalSection, storage.EventStore.EventQuery, Continuation, Response.ErrorListener, Response.Listener {
  /**
   * Second reference: a request, result holder, event context, pending key or payment argument,
   * depending on the role.
   */
  public final Object arg2;
  /** Selects the variant. */
  public final int mode;
  /**
   * First reference: a task context, event store, pending requests, or the screen the role works
   * on.
   */
  public final Object arg1;
  @Override
  public final void accept(Object o) {
    // Modes 0 and 2 only cast the listener, so a null or wrongly typed listener throws. Mode 1
    // forwards arg2 as a request, and every other mode forwards it as a result holder.
    int kind = this.mode;
    Object value = this.arg2;
    switch (kind) {
      case 0: {
        ((ChainTarget) o).getClass();
        return;
      }
      case 1: {
        requests.Request request = (requests.Request) value;
        ((ChainTarget) o).onRequest(request);
        return;
      }
      case 2: {
        ((ChainTarget) o).getClass();
        return;
      }
      default: {
        ResultHolder holder = (ResultHolder) value;
        ((ChainTarget) o).onResult(holder);
        int code = holder.code;
        return;
      }
    }
  }

  @Override
  public final Object execute() {
    scheduling.TaskContext context = (scheduling.TaskContext) this.arg1;
    EventContext eventContext = (EventContext) this.arg2;
    return context.store.load(eventContext);
  }

  // loads events for the context, tops up from other priorities, then attaches their metadata
  @Override
  public final Object apply(Object object) {
    EventStore store = (EventStore) this.arg1;
    EventContext eventContext = (EventContext) this.arg2;
    SQLiteDatabase database = (SQLiteDatabase) object;
    EventPolicy policy = store.policy;
    // The batch is first filled from the requested priority, up to maxBatchSize. Each other
    // priority in enum order then adds only the slots left. With a cap of 100 and 60 events
    // loaded, the next priority adds at most 40, and the loop stops once no slots remain.
    ArrayList events = store.loadEvents(database, eventContext, policy.maxBatchSize());
    Priority[] priorities = Priority.values();
    int index = 0;
    for (Priority priority : priorities) {
      if (priority != eventContext.getPriority()) {
        int remaining = policy.maxBatchSize() - events.size();
        if (remaining <= 0) {
          break;
        }
        // The top-up context copies the backend name and extras and changes only the priority.
        EventContextImpl.Builder contextBuilder = EventContext.builder();
        contextBuilder.setBackendName(eventContext.getBackendName());
        contextBuilder.setPriority(priority);
        contextBuilder.extras = eventContext.getExtras();
        events.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
      }
    }
    HashMap metadata = new HashMap<>();
    StringBuilder selection = new StringBuilder("event_id IN (");
    // Commas go only between ids, so ids 4, 7 and 9 give event_id IN (4,7,9) once the parenthesis
    // is appended.
    for (; index < events.size(); index++) {
      selection.append(((StoredEvent) events.get(index)).getId());
      if (index < events.size() - 1) {
        selection.append(',');
      }
    }
    StringBuilder closedSelection = selection.append(')');
    // The cursor is read through the dispatcher into metadata. The loop below expects metadata to
    // map each event id to a set of rows.
    EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(), null,
            null, null, null), new CallbackDispatcher(4, metadata));
    // Events with metadata are rebuilt with those rows added and replaced in place through the
    // iterator, so order and count stay as loaded.
    ListIterator iterator = events.listIterator();
    while (iterator.hasNext()) {
      StoredEvent event = (StoredEvent) iterator.next();
      if (!metadata.containsKey(event.getId())) {
        continue;
      }
      EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
      for (EventStore.EventRow row : (Set<EventStore.EventRow>) metadata.get(event.getId())) {
        eventBuilder.addMetadata(row.key, row.value);
      }
      long id = event.getId();
      EventContext rowContext = event.getContext();
      EventInternal built = eventBuilder.build();
      iterator.set(new StoredEventValue(id, rowContext, built));
    }
    return events;
  }

  @Override
  public final Object then(final Task result) {
      // Removes the key under the pending object's lock and passes the same task through
      // unchanged.
      messaging.PendingRequests pending = (messaging.PendingRequests) this.arg1;
      final String key = (String) this.arg2;
      synchronized (pending) {
          pending.requests.remove(key);
          return result;
      }
  }

  @Override
  public final void onErrorResponse(final VolleyError volleyError) {
      // Mode 7 reports on the chat screen and every other mode on the chat start screen. Both hide
      // progress before the toast.
      switch (this.mode) {
          case 7: {
              ChatScreen screen = (ChatScreen) this.arg1;
              LoadingDialog progress = (LoadingDialog) this.arg2;
              int state = ChatScreen.STATE;
              screen.getClass();
              volleyError.printStackTrace();
              progress.hideProgress();
              Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
              return;
          }
          default: {
              ChatStart start = (ChatStart) this.arg1;
              LoadingDialog progress = (LoadingDialog) this.arg2;
              int state = ChatStart.STATE;
              start.getClass();
              volleyError.printStackTrace();
              progress.hideProgress();
              Toast.makeText(start, "Check your internet connection", Toast.LENGTH_SHORT).show();
              return;
          }
      }
  }

    // starts the payment on success, otherwise shows the server message
    @Override
    public final void onResponse(final Object s) {

        // arg2 is passed as the last payment argument. Progress is hidden before parsing in every
        // case.
        final String s2 = (String) s;
        deposit_money deposit = (deposit_money) this.arg1;
        final String s3 = (String) this.arg2;
        deposit.loadingDialog.hideProgress();

        try {

            final JSONObject jsonobj = new JSONObject(s2);
            // A missing success, hash or msg key throws JSONException, so no payment starts and no
            // dialog shows.
            if (jsonobj.getBoolean("success")) {
                deposit.hash = jsonobj.getString("hash");
                // The amount text gets .00 appended, so an entry of 500 is sent as 500.00.
                deposit.paymentHelper.startUpiPayment(deposit
                        , deposit.amountInput.getText().toString() + ".00"
                        , s3);
                return;
            }

            // When success is false, the server's msg is shown in a cancelable dialog whose Okay
            // button is bound to the deposit screen.
            final AlertDialog.Builder builder = new AlertDialog.Builder(deposit);
            builder.setMessage(jsonobj.getString("msg"));
            builder.setCancelable(true);
            builder.setNegativeButton("Okay"
                    , new DepositCancelListener(deposit));
            builder.create().show();
        } catch (JSONException e) {

            e.printStackTrace();
            deposit.loadingDialog.hideProgress();
        }
    }

  public DialogCallback(Object arg1, int mode, Object arg2) {
    this.mode = mode;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
}
