// Stand-in for media3 MediaSource as AnalyticsListener names it; app.source.PlayableSource is the
// fuller stand-in. PeriodId stands in for MediaSource.MediaPeriodId.
package source;

public interface MediaSource {
    final class PeriodId {
    }
}
