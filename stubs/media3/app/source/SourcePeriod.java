// Stand-in for media3 MediaPeriod (media3-exoplayer, not served here).
package app.source;

public interface SourcePeriod {
}
