// Stand-in for media3 Player (media3-common, not served here); Listener stands in for
// Player.Listener. The other stand-ins of Player (playback., results., app.common.ResultRequest,
// j1.d0_2) extend this one.
package media;

import java.util.List;

public interface ResultRequest {
    boolean isCommandAvailable(int command);

    /** getTrackSelectionParameters */
    TrackParams getTrackParams();

    /** setTrackSelectionParameters */
    void setTrackParams(TrackParams parameters);

    interface Listener {
        void onCues(List cues);

        void onMediaMetadataChanged(ResultData mediaMetadata);
    }
}
