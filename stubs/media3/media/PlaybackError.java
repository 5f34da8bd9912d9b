// Stand-in for media3 PlaybackException (media3-common, not served here).
package media;

public class PlaybackError extends Exception {
}
