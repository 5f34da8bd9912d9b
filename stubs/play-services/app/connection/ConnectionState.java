// Stand-in for play-services-basement zzo (the per-config ServiceConnection of GmsClientSupervisor).
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConnectionState {
    public final ConnectionManager supervisor;
    public final ConnectionKey key;
    /** the callers' ServiceConnections */
    public final Map<ServiceConnection, ServiceConnection> callbacks = new HashMap<>();
    /** 1 = connected, 2 = disconnected */
    public int state = 2;
    public ComponentName componentName;
    public IBinder binder;
    public boolean bound;

    public ConnectionState(ConnectionManager supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    /** zze: binds the service */
    public void connect(String tag, Executor executor) {
        // Throws here, while the real zze binds the service.
        throw new UnsupportedOperationException();
    }
}
