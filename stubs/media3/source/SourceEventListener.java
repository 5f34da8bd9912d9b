// Stand-in for media3 MediaSourceEventListener as AnalyticsCollector extends it.
package source;

public interface SourceEventListener extends app.source.SourceEventListener {
}
