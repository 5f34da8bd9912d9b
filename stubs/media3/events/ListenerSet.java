// Stand-in for media3 androidx.media3.common.util.ListenerSet (not served here).
// Consumer stands in for ListenerSet.Event, Dispatcher for ListenerSet.IterationFinishedEvent.
package events;

public abstract class ListenerSet {
    public abstract void release();

    public interface Consumer {
        void accept(Object listener);
    }

    public interface Dispatcher {
        void dispatch(Object listener, results.ResultCallback flags);
    }
}
