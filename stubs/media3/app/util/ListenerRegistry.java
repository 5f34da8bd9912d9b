// Stand-in for media3 ListenerSet as ExoPlayerImpl uses it; Consumer stands in for
// ListenerSet.Event.
package app.util;

public abstract class ListenerRegistry extends events.ListenerSet {
    public interface Consumer extends events.ListenerSet.Consumer {
    }
}
