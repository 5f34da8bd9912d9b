// Stand-in for a media3 type under its short name whose nested interface e the merged q1.PageCallbacks names in
// its implements list; no method of it is visible.
package q1;

public final class j0_2 {
    public interface e {
    }
}
