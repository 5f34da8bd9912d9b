// Stand-in for media3 VideoSize (media3-common, not served here).
package results;

public class ResultHolder {
    /** width */
    public int code;
}
