// Stand-in for media3 DrmSessionEventListener (media3-exoplayer, not served here).
package app.drm;

import app.source.PlayableSource;

/**
 * Every callback is abstract here; media3 gives each one an empty default body.
 */
public interface DrmEventListener {
    void onDrmKeysRemoved(int windowIndex, PlayableSource.PeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, PlayableSource.PeriodId mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, PlayableSource.PeriodId mediaPeriodId);

    void onDrmSessionError(int windowIndex, PlayableSource.PeriodId mediaPeriodId, Exception error);

    void onDrmSessionReleased(int windowIndex, PlayableSource.PeriodId mediaPeriodId);

    void onDrmSessionStateChanged(int windowIndex, PlayableSource.PeriodId mediaPeriodId, int state);
}
