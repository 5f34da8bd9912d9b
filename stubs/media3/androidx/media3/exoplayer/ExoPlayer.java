// Stand-in for media3 ExoPlayer (media3-exoplayer, not served here): it takes the media item, reports (log and
// isPlaying) that it plays and renders nothing. Every command is available; the playback speed and the track
// selection parameters that the control view's listeners change are kept, each change as a line in "changes".
package androidx.media3.exoplayer;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayer implements playback.ResultRequest {
    private MediaItem item;
    private boolean prepared, playing;
    public float playbackSpeed = 1f;
    /** The track selection changes made, in order, e.g. "clearOverridesOfType(1)". */
    public final List<String> changes = new ArrayList<>();

    private ExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        item = mediaItem;
    }

    public MediaItem getCurrentMediaItem() {
        return item;
    }

    public void prepare() {
        prepared = item != null;
    }

    public void play() {
        // Calling play before prepare stays stopped here; ExoPlayer keeps playWhenReady and starts
        // once prepared.
        playing = prepared;
        if (playing) Log.i("ExoPlayer", "playing " + item.uri);
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        prepared = false;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Always true here; ExoPlayer answers from its current state.
        return true;
    }

    @Override
    public boolean hasCapability(int command) {
        return true;
    }

    @Override
    public media.TrackParams getTrackParams() {
        return new TrackParams();
    }

    @Override
    public void setTrackParams(media.TrackParams parameters) {
    }

    @Override
    public playback.PlayerParameters getParameters() {
        return new TextParams();
    }

    @Override
    public void setParameters(playback.PlayerParameters parameters) {
    }

    /** The track selection parameters; building them records each change. */
    final class TrackParams extends media.TrackParams {
        @Override
        public Builder buildUpon() {
            return new Builder() {
                @Override
                public Builder clearOverridesOfType(int trackType) {
                    changes.add("clearOverridesOfType(" + trackType + ")");
                    return this;
                }

                @Override
                public Builder enableTrackType(int trackType) {
                    changes.add("enableTrackType(" + trackType + ")");
                    return this;
                }

                @Override
                public media.TrackParams build() {
                    return TrackParams.this;
                }
            };
        }
    }

    /** The same parameters as the text-track adapter's copy of the type names them. */
    final class TextParams extends playback.PlayerParameters {
        @Override
        public Builder buildUpon() {
            return new Builder() {
                @Override
                public Builder clearType(int trackType) {
                    changes.add("clearOverridesOfType(" + trackType + ")");
                    return this;
                }

                @Override
                public Builder setDisabled() {
                    changes.add("setIgnoredTextSelectionFlags");
                    return this;
                }

                @Override
                public playback.PlayerParameters build() {
                    return TextParams.this;
                }
            };
        }
    }
}
