// Stand-in for media3 AnalyticsListener under its short name; app.dispatch.AnalyticsListener is the
// in-tree copy.
package r1;

public interface b_2 extends app.dispatch.AnalyticsListener {
}
