// Stand-in for media3 MaskingMediaSource (media3-exoplayer, not served here).
package app.source;

import android.os.Handler;

import app.common.MediaTimeline;
import app.dispatch.AllocationToken;
import app.drm.DrmEventListener;
import app.transfer.TransferObserver;

/**
 * Every method here throws UnsupportedOperationException and timeline starts null; media3's
 * MaskingMediaSource does the work and starts with a placeholder timeline.
 */
public final class MaskedSource implements PlayableSource {
    public final PlayableSource mediaSource;
    public final boolean useLazyPreparation;
    public MediaTimeline timeline;

    public MaskedSource(PlayableSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
    }

    @Override
    public void disable(SourceCaller caller) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void releaseSource(SourceCaller caller) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeEventListener(SourceEventListener eventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeDrmEventListener(DrmEventListener eventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addEventListener(Handler handler, SourceEventListener eventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addDrmEventListener(Handler handler, DrmEventListener eventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepareSource(SourceCaller caller, TransferObserver mediaTransferListener, AllocationToken playerId) {
        throw new UnsupportedOperationException();
    }
}
