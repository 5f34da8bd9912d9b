// Stand-in for datatransport LogEventDropped under its R8 name; a_2 stands in for
// LogEventDropped.Reason.
package y5;

public final class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
