// Stand-in for media3 PlaybackInfo (media3-exoplayer, not served here).
package app.player;

public class PlayerStateSnapshot {
    public boolean isLoading;
}
