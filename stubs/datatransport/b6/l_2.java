// Stand-in for datatransport WorkInitializer under its short name; Store and Scheduler stand in for the
// EventStore and WorkScheduler it holds.
package b6;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class l_2 {
    /** store */
    public Store b;
    /** scheduler */
    public Scheduler c;

    public interface Store {
        /** loadActiveContexts */
        Iterable<TransportContext> o();
    }

    public interface Scheduler {
        /** schedule */
        void a(TransportContext transportContext, int attemptNumber);
    }
}
