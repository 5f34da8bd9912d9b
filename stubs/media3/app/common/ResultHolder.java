// Stand-in for a media3 value passed to a Player.Listener callback (not pinned).
package app.common;

public class ResultHolder {
}
