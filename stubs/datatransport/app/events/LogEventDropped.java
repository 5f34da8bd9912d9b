// Stand-in for datatransport LogEventDropped (transport-runtime); Reason stands in for
// LogEventDropped.Reason.
package app.events;

public final class LogEventDropped {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
