// Stand-in for media3 Format (media3-common, not served here).
package media;

public class ItemInfo {
    public String sampleMimeType;
}
