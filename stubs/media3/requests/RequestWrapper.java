// Stand-in for another generated lambda class of media3 DefaultAnalyticsCollector (a ListenerSet.Event
// holding an EventTime; kind 3 is the player-released event).
package requests;

import app.dispatch.ChainTarget;

public final class RequestWrapper implements events.ListenerSet.Consumer {
    public final int kind;
    public final ChainTarget.ChainBuilder eventTime;

    public RequestWrapper(int kind, ChainTarget.ChainBuilder eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
