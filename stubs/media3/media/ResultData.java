// Stand-in for media3 MediaMetadata (media3-common, not served here).
package media;

public class ResultData {
}
