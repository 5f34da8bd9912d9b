// Stand-in for play-services-basement GmsClientSupervisor (the class of which ConnectionManager is a
// copy of the 18.1 implementation).
package app.connection;

import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public abstract class ConnectionBase {
    /** zzc: binds the service named by the key, or joins an existing binding */
    public abstract boolean bind(ConnectionKey connectionKey, ServiceConnection serviceConnection, String tag, Executor executor);
}
