/*
 * Keeps one shared connection state per ConnectionKey, so several ServiceConnection callbacks can
 * share a single service binding. bind holds the lock on the connections map while it looks up or
 * creates the state, registers the callback and checks the state. That keeps those steps atomic
 * with respect to other bind calls. Events for a key go through the MessageHandler, which is built
 * on the given looper with a ConnectionEventHandler for this manager.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.stats.ConnectionTracker;

import javax.annotation.concurrent.GuardedBy;

import messaging.MessageHandler;

public final class ConnectionManager extends ConnectionBase {

    public final Context context;
    public volatile MessageHandler handler;
    public final ConnectionTracker availability;

    public final long unbindDelayMs;
    public final long bindTimeoutMs;
    @GuardedBy("connectionStatus")
    public final HashMap<ConnectionKey, ConnectionState> connections = new HashMap<>();

    public ConnectionManager(Context context, Looper looper) {
        // Only the application context is kept, so the manager does not hold on to the context the
        // caller passed in.
        this.context = context.getApplicationContext();
        this.handler =
                new MessageHandler(looper, new ConnectionEventHandler(this));
        this.availability = ConnectionTracker.getInstance();

        // Fixed timings in milliseconds: 5000 for binding and 300000, which is five minutes, for
        // the unbind delay.
        this.bindTimeoutMs = 5000;
        this.unbindDelayMs = 300000;
    }

    @Override
    public final boolean bind(ConnectionKey connectionKey, ServiceConnection serviceCallback, String str, Executor executor) {
        boolean bound;
        synchronized (this.connections) {
            ConnectionState connectionState = this.connections.get(connectionKey);
            if (connectionState == null) {
                connectionState = new ConnectionState(this, connectionKey);
                connectionState.callbacks.put(serviceCallback, serviceCallback);
                connectionState.connect(str, executor);
                this.connections.put(connectionKey, connectionState);
            } else {
                // A key that already has a state may have a what-0 message queued with this key as
                // its object. That message is removed before the new callback joins.
                handler.removeMessages(0, connectionKey);
                // Binding the same callback twice for one key throws IllegalStateException instead
                // of being ignored. The callback is stored as both key and value in the state's
                // callbacks map.
                if (connectionState.callbacks.containsKey(serviceCallback)) {
                    throw new IllegalStateException(
                            "Trying to bind a GmsServiceConnection that was already connected before.  config="
                                    .concat(connectionKey.toString()));
                } else {
                    connectionState.callbacks.put(
                            serviceCallback, serviceCallback);
                    // State 1 hands the stored component name and binder to the new callback at
                    // once. State 2 starts connecting again with the given name and executor. Any
                    // other state only registers the callback.
                    switch (connectionState.state) {
                        case 1:
                            serviceCallback.onServiceConnected(
                                    connectionState.componentName,
                                    connectionState.binder);
                            break;
                        case 2:
                            connectionState.connect(str, executor);
                            break;
                        default:
                            break;
                    }
                }
            }
            bound = connectionState.bound;
        }
        return bound;
    }
}
