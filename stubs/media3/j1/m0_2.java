// Stand-in for a media3-common value passed to a Player.Listener callback (not pinned).
package j1;

public class m0_2 {
}
