// Stand-in for media3 MediaSource (media3-exoplayer, not served here); PeriodId stands in for
// MediaSource.MediaPeriodId, SourceCaller for MediaSource.MediaSourceCaller.
package app.source;

import android.os.Handler;

import app.dispatch.AllocationToken;
import app.drm.DrmEventListener;
import app.transfer.TransferObserver;

public interface PlayableSource {
    void disable(SourceCaller caller);

    void releaseSource(SourceCaller caller);

    void removeEventListener(SourceEventListener eventListener);

    void removeDrmEventListener(DrmEventListener eventListener);

    void addEventListener(Handler handler, SourceEventListener eventListener);

    void addDrmEventListener(Handler handler, DrmEventListener eventListener);

    void prepareSource(SourceCaller caller, TransferObserver mediaTransferListener, AllocationToken playerId);

    interface SourceCaller {
    }

    /**
     * PeriodId holds only the uid and window sequence number and compares by identity, unlike
     * media3's MediaPeriodId, which adds ad indices and defines equals.
     */
    class PeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public PeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }

        /** Returns this id with another period uid. */
        public PeriodId copyWithPeriodUid(Object newPeriodUid) {
            return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid, windowSequenceNumber);
        }
    }
}
