// Stand-in for media3 DecoderCounters (media3-exoplayer, not served here).
package decoder;

public class DecoderStats {
}
