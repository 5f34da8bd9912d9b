// Stand-in for media3 MediaLoadData (media3-exoplayer, not served here).
package app.source;

public class LoadResponse {
}
