// Stand-in for datatransport TransportContext (transport-runtime) where the app builds one
// through the generated builder, whose extras it sets as a field (see EventContextImpl).
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class EventContext extends TransportContext {
    public static EventContextImpl.Builder builder() {
        return new EventContextImpl.Builder().setPriority(Priority.DEFAULT);
    }
}
