// Stand-in for a media3 value passed through an identity Function lambda (origin not pinned).
package formats;

public class Entry {
}
