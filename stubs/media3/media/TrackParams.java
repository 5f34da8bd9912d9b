// Stand-in for media3 TrackSelectionParameters (media3-common, not served here).
package media;

public abstract class TrackParams {
    public abstract Builder buildUpon();

    public abstract static class Builder {
        public abstract Builder clearOverridesOfType(int trackType);

        /** setTrackTypeDisabled(trackType, false) */
        public abstract Builder enableTrackType(int trackType);

        public abstract TrackParams build();
    }
}
