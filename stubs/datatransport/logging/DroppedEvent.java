// Stand-in for datatransport LogEventDropped (transport-runtime); Reason stands in for
// LogEventDropped.Reason.
package logging;

public final class DroppedEvent {
    public enum Reason {
        INVALID_PAYLOD
    }
}
