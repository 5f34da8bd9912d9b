// Stand-in for datatransport Uploader (transport-runtime); Store stands in for the EventStore it
// holds.
package scheduling;

public abstract class TaskContext {
    /** eventStore */
    public Store store;

    public interface Store {
        /** hasPendingEventsFor */
        Object load(transport.EventContext transportContext);

        /** recordSuccess */
        void process(Iterable events);
    }
}
