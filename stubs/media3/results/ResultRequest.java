// Stand-in for media3 Player as DefaultAnalyticsCollector holds it; media.ResultRequest is the
// fuller stand-in of the same interface.
package results;

public interface ResultRequest extends media.ResultRequest {
}
