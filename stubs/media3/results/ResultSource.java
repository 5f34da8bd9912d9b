// Stand-in for a media3 common value passed to a DefaultAnalyticsCollector event (not pinned; a
// MediaItem-like value).
package results;

public class ResultSource {
}
