// Stand-in for media3 LoadEventInfo (media3-exoplayer, not served here).
package app.source;

public class LoadRequest {
}
