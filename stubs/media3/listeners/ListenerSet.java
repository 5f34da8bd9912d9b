// Stand-in for media3 ListenerSet as ExoPlayerImpl uses it; Event stands in for ListenerSet.Event.
package listeners;

public abstract class ListenerSet extends events.ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
