// Stand-in for media3 MediaLoadData as AnalyticsListener receives it.
package source;

public class LoadData {
}
