// Stand-in for media3 Player as ExoPlayerImpl's listener events use it; Listener stands in for
// Player.Listener.
package app.common;

public interface ResultRequest extends media.ResultRequest {
    interface Listener extends media.ResultRequest.Listener {
        /** onLoadingChanged */
        void onLoadingUpdate();

        void onIsLoadingChanged(boolean isLoading);

        void onMediaInfoChanged(MediaInfo value);

        void onResultHolderChanged(ResultHolder value);
    }
}
