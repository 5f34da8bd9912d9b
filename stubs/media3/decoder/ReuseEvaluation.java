// Stand-in for media3 DecoderReuseEvaluation (media3-exoplayer, not served here).
package decoder;

public class ReuseEvaluation {
}
