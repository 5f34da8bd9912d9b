// Stand-in for media3 AnalyticsListener as AnalyticsCollector.addListener takes it.
package app.dispatch;

public interface EventSubscriber extends AnalyticsListener {
}
