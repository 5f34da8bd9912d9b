// Stand-in for media3 Tracks (media3-common, not served here).
package media;

public class ResultHolder {
}
