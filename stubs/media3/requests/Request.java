// Stand-in for media3 PlaybackException as DefaultAnalyticsCollector passes it on.
package requests;

public class Request extends media.PlaybackError {
}
