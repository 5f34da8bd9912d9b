// Stand-in for media3 ShuffleOrder (media3-exoplayer, not served here); DefaultPolicy stands in for
// ShuffleOrder.DefaultShuffleOrder.
package app.source;

public interface ShufflePolicy {
    final class DefaultPolicy implements ShufflePolicy {
    }
}
