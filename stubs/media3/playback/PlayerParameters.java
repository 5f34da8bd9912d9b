// Stand-in for media3 TrackSelectionParameters as PlayerControlView's text-track adapter uses it.
package playback;

public abstract class PlayerParameters {
    public abstract Builder buildUpon();

    public abstract static class Builder {
        /** clearOverridesOfType */
        public abstract Builder clearType(int trackType);

        /** setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED) */
        public abstract Builder setDisabled();

        public abstract PlayerParameters build();
    }
}
