// Stand-in for a media3 type under its short name whose nested interface a_2 the merged q1.PageCallbacks names in
// its implements list; no method of it is visible.
package w1;

public final class x_2 {
    public interface a_2 {
    }
}
