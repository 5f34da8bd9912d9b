// Stand-in for the media3 class whose static initializer that identity lambda triggers (origin not
// pinned).
package formats;

public final class EntryParser {
    public static int STATE;
}
