// Stand-in for media3 DrmSessionEventListener as AnalyticsCollector extends it.
package drm;

public interface DrmEventListener extends app.drm.DrmEventListener {
}
