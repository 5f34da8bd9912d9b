// Stand-in for a media3 type under its short name whose nested interface a_2 the merged
// app.callbacks.CallbackDispatcher names in its implements list; no method of it is visible.
package p1;

public final class f_2 {
    public interface a_2 {
    }
}
