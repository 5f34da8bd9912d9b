// Stand-in for media3 Player as PlayerControlView's text-track adapter uses it; media.ResultRequest
// is the fuller stand-in of the same interface.
package playback;

public interface ResultRequest extends media.ResultRequest {
    /** isCommandAvailable */
    boolean hasCapability(int command);

    /** getTrackSelectionParameters */
    PlayerParameters getParameters();

    /** setTrackSelectionParameters */
    void setParameters(PlayerParameters parameters);

    /** setPlaybackSpeed (PlayerControlView's speed setting) */
    void setPlaybackSpeed(float speed);
}
