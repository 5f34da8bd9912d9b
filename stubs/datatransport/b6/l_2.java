// Stand-in for datatransport WorkInitializer under its R8 name; Store and Scheduler stand in for the
// EventStore and WorkScheduler it holds.
package b6;

public abstract class l_2 {
    /** store */
    public Store b;
    /** scheduler */
    public Scheduler c;

    public interface Store {
        /** loadActiveContexts */
        Iterable<v5.s_2> o();
    }

    public interface Scheduler {
        /** schedule */
        void a(v5.s_2 transportContext, int attemptNumber);
    }
}
