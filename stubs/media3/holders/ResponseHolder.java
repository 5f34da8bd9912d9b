// Stand-in for the element type of a Guava ImmutableList.Builder::add method reference in media3
// (origin not pinned).
package holders;

public class ResponseHolder {
}
