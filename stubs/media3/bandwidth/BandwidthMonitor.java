// Stand-in for media3 BandwidthMeter (media3-exoplayer, not served here); Listener stands in for
// BandwidthMeter.EventListener.
package bandwidth;

public interface BandwidthMonitor {
    interface Listener {
    }
}
