// Stand-in for media3 FlacStreamMetadata (media3-extractor, not served here).
package app.extractor;

public class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
