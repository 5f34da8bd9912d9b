// Stand-in for media3 MediaSourceEventListener (media3-exoplayer, not served here).
package app.source;

import java.io.IOException;

/**
 * All five methods are abstract here; media3 gives each a default empty body.
 */
public interface SourceEventListener {
    void onLoadCanceled(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData);

    void onLoadCompleted(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData);

    void onLoadError(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadResponse mediaLoadData);
}
