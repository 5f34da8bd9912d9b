// Stand-in for datatransport TransportContext (transport-runtime); transport.TransportContext and
// v5.s_2 are the same class under other names.
package transport;

import com.google.android.datatransport.Priority;

public abstract class EventContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static EventContextImpl.Builder builder() {
        return new EventContextImpl.Builder().setPriority(Priority.DEFAULT);
    }
}
