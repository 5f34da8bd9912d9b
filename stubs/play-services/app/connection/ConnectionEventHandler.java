// Stand-in for play-services-basement zzq (the Handler.Callback of GmsClientSupervisor: delayed
// unbind and bind timeout).
package app.connection;

import android.os.Handler;
import android.os.Message;

public final class ConnectionEventHandler implements Handler.Callback {
    public final ConnectionManager supervisor;

    public ConnectionEventHandler(ConnectionManager supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Throws here, while the real callback unbinds or times out.
        throw new UnsupportedOperationException();
    }
}
