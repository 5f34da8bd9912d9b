// Stand-in for media3 LoadEventInfo (media3-exoplayer, not served here).
package network;

public class RequestHolder {
}
