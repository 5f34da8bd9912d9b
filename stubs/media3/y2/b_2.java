// Stand-in for a media3 value passed to that Consumer lambda (not pinned).
package y2;

public class b_2 {
    public long b;
}
