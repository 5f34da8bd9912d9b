// Stand-in for media3 AudioSink (media3-exoplayer, not served here); TrackConfig stands in for
// AudioSink.AudioTrackConfig.
package audio;

public interface AudioOutput {
    final class TrackConfig {
    }
}
