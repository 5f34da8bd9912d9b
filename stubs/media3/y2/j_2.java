// Stand-in for a media3 class read by a Consumer lambda reduced to "throw null" (not pinned).
package y2;

public class j_2 {
}
