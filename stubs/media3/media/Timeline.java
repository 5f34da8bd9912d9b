// Stand-in for media3 Timeline as AnalyticsListener.EventTime holds it.
package media;

public class Timeline {
}
