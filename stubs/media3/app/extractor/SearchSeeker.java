// Stand-in for media3 BinarySearchSeeker (media3-extractor, not served here); TimestampConverter
// stands in for BinarySearchSeeker.SeekTimestampConverter.
package app.extractor;

public abstract class SearchSeeker {
    public interface TimestampConverter {
        /** timeUsToTargetTime */
        long convert(long timeUs);
    }
}
