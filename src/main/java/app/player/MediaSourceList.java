/*
 * Keeps an ordered playlist of source holders, each storing the index of its first window in the
 * combined timeline, and builds a PlaylistTimeline from them. Insertion and range removal shift
 * the firstWindowIndex of later holders by the windows added or removed, and createTimeline
 * recomputes all of them from zero. While prepared is true, added holders are prepared through
 * enableSource. enableSource stores a record of the source, its caller and its forwarding
 * listener, which releaseSource and disableUnusedSources use later. Forwarding listeners turn
 * child window indexes and period ids into playlist terms before posting each event to the shared
 * dispatcher.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.common.MediaTimeline;
import app.core.PairTask;
import app.dispatch.AllocationToken;
import app.dispatch.AnalyticsEventListener;
import app.drm.DrmEventListener;
import app.source.LoadRequest;
import app.source.LoadResponse;
import app.source.MaskedSource;
import app.source.PlayableSource;
import app.source.ShufflePolicy;
import app.source.SourceEventListener;
import app.source.SourcePeriod;
import app.transfer.TransferObserver;
import app.util.MediaUtil;
import app.util.TaskDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class MediaSourceList {

    /**
     * Maps each holder's identity-unique uid to the holder. It is filled on insertion and cleared
     * on removal, so it matches the holders list.
     */
    public final HashMap holdersById;
    /**
     * Gates source work. Insertion prepares new holders and removal releases removed ones only
     * while this is true.
     */
    public boolean prepared;
    /**
     * Passed to every prepareSource call. It is null unless assigned.
     */
    public TransferObserver transferListener;
    public final MediaSourceList.MediaSourceListener listener;
    public ShufflePolicy shuffleOrder;
    /**
     * Playlist order. Every holder's firstWindowIndex equals the sum of the window counts of the
     * holders before it, a rule that each mutating method restores.
     */
    public final ArrayList holders;
    public final AnalyticsEventListener analyticsCollector;
    public final TaskDispatcher eventDispatcher;
    /**
     * Keyed by SourcePeriod identity rather than equals(). In this class it is only checked for
     * emptiness when deciding whether a newly prepared holder stays enabled.
     */
    public final IdentityHashMap<SourcePeriod, MediaSourceHolder> holdersByMediaSource;
    /**
     * Holders whose sources are prepared and enabled. disableUnusedSources drops those with no
     * active periods, and releaseSource drops released ones.
     */
    public final HashSet enabledHolders;
    public final AllocationToken allocator;
    /**
     * One record per prepared holder, kept until releaseSource. Its presence is the precondition
     * for disabling or releasing that holder's source.
     */
    public final HashMap<MediaSourceHolder, MediaSourceRecord> mediaSourceRecords;

    /**
     * Registered on a child source for both load and DRM events. Every callback first maps the
     * child's window index and period id into playlist terms. Events for periods the holder no
     * longer tracks are dropped instead of posted.
     */
    public final class ForwardingEventListener implements SourceEventListener, DrmEventListener {
        public final MediaSourceHolder holder;

        public ForwardingEventListener(MediaSourceHolder mediaSourceHolder) {
            this.holder = mediaSourceHolder;
        }

        @Override
        public final void onDrmKeysRemoved(final int windowIndex, PlayableSource.PeriodId mediaPeriodId) {
            // A null result means the period id matched no active period of this holder. The event
            // is then silently discarded.
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new DrmEventTask(this, 0, mediaPeriodId2));
            }
        }

        @Override
        public final void onDrmKeysRestored(final int windowIndex, PlayableSource.PeriodId mediaPeriodId) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new PairTask(this, 1, mediaPeriodId2));
            }
        }

        @Override
        public final void onDrmSessionAcquired(final int windowIndex, PlayableSource.PeriodId mediaPeriodId) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new androidx.activity.o(this, 1, mediaPeriodId2));
            }
        }

        @Override
        public final void onDrmSessionError(final int windowIndex, PlayableSource.PeriodId mediaPeriodId, final Exception exception) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new DrmErrorTask(this, mediaPeriodId2, exception, 0));
            }
        }

        @Override
        public final void onDrmSessionReleased(final int windowIndex, PlayableSource.PeriodId mediaPeriodId) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new ListenerEventTask(this, 1, mediaPeriodId2));
            }
        }

        @Override
        public final void onDrmSessionStateChanged(final int windowIndex, PlayableSource.PeriodId mediaPeriodId, final int k) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new androidx.activity.k_2(this, mediaPeriodId2, k));
            }
        }

        @Override
        public final void onLoadCanceled(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new LoadCanceledTask(this, mediaPeriodId2, loadEventInfo, mediaLoadData, 0));
            }
        }

        @Override
        public final void onLoadCompleted(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new LoadCompletedTask(this, mediaPeriodId2, loadEventInfo, mediaLoadData, 0));
            }
        }

        @Override
        public final void onLoadError(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData, IOException iOException, boolean wasCanceled) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                // Load errors carry the IOException and the canceled flag through unchanged; only
                // the window index and period id are rewritten.
                MediaSourceList.this.eventDispatcher.post(new LoadErrorTask(this, mediaPeriodId2, loadEventInfo, mediaLoadData, iOException, wasCanceled, 0));
            }
        }

        @Override
        public final void onLoadStarted(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadRequest loadEventInfo, LoadResponse mediaLoadData) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new LoadStartedTask(this, mediaPeriodId2, loadEventInfo, mediaLoadData, 0));
            }
        }

        @Override
        public final void onUpstreamDiscarded(int windowIndex, PlayableSource.PeriodId mediaPeriodId, LoadResponse mediaLoadData) {
            final Pair<Integer, PlayableSource.PeriodId> mediaPeriodId2 = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (mediaPeriodId2 != null) {
                MediaSourceList.this.eventDispatcher.post(new androidx.emoji2.text.f_2(this, mediaPeriodId2, mediaLoadData, 1));
            }
        }

        /**
         * Returns the playlist-wide window index and the rewritten period id, or null when a given
         * period id is unknown. A null period id is allowed and passes through as null with only
         * the index shifted.
         */
        public final Pair<Integer, PlayableSource.PeriodId> resolveWindowAndPeriod(int windowIndex, PlayableSource.PeriodId mediaPeriodId) {
            PlayableSource.PeriodId resolvedId;
            MediaSourceHolder mediaSourceHolder = this.holder;
            PlayableSource.PeriodId resultId = null;
            if (mediaPeriodId != null) {
                int i = 0;
                while (true) {
                    if (i >= mediaSourceHolder.activeMediaPeriodIds.size()) {
                        resolvedId = null;
                        break;
                    } else if (((PlayableSource.PeriodId) mediaSourceHolder.activeMediaPeriodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object obj = mediaSourceHolder.uid;
                        int flag = CombinedTimeline.FLAG;
                        resolvedId = mediaPeriodId.copyWithPeriodUid(Pair.create(obj, mediaPeriodId.periodUid));
                        break;
                    } else {
                        i++;
                    }
                }
                if (resolvedId == null) {
                    return null;
                }
                resultId = resolvedId;
            }
            // Example: window 1 of a holder whose firstWindowIndex is 4 is reported as window 5.
            return Pair.create(Integer.valueOf(windowIndex + mediaSourceHolder.firstWindowIndex), resultId);
        }
    }

    /**
     * Pairs a child source, wrapped in a MaskedSource, with its playlist position and the period
     * ids currently active in it.
     */
    public static final class MediaSourceHolder implements HolderInfo {
        public final ArrayList activeMediaPeriodIds;
        public int firstWindowIndex;
        public boolean isRemoved;
        public final MaskedSource mediaSource;
        /**
         * A fresh Object per holder, so uids compare by identity and never collide, even for
         * holders wrapping the same source.
         */
        public final Object uid;

        /**
         * lazyPrepare is handed straight to the MaskedSource wrapper.
         */
        public MediaSourceHolder(PlayableSource source, boolean lazyPrepare) {
            this.mediaSource = new MaskedSource(source, lazyPrepare);
            this.activeMediaPeriodIds = new ArrayList();
            this.uid = new Object();
        }

        @Override
        public final Object getUid() {
            return this.uid;
        }

        @Override
        public final MediaTimeline getTimeline() {
            return this.mediaSource.timeline;
        }
    }

    public interface MediaSourceListener {
    }

    /**
     * Keeps everything releaseSource and disableUnusedSources need later: the source to call, the
     * caller it was prepared with, and the listener to unregister.
     */
    public static final class MediaSourceRecord {
        public final PlayableSource.SourceCaller caller;
        public final ForwardingEventListener eventListener;
        public final PlayableSource mediaSource;

        public MediaSourceRecord(MaskedSource source, SourceRefreshCaller sourceCaller, ForwardingEventListener forwardingListener) {
            this.mediaSource = source;
            this.caller = sourceCaller;
            this.eventListener = forwardingListener;
        }
    }

    /**
     * Starts with an empty playlist and the default shuffle policy. No source is prepared until
     * holders are added while prepared is true.
     */
    public MediaSourceList(MediaSourceListener mediaSourceListener, AnalyticsEventListener analyticsListener, TaskDispatcher eventDispatcher, AllocationToken allocator) {
        this.allocator = allocator;
        this.listener = mediaSourceListener;
        this.shuffleOrder = new ShufflePolicy.DefaultPolicy();
        this.holdersByMediaSource = new IdentityHashMap();
        this.holdersById = new HashMap();
        this.holders = new ArrayList();
        this.analyticsCollector = analyticsListener;
        this.eventDispatcher = eventDispatcher;
        this.mediaSourceRecords = new HashMap();
        this.enabledHolders = new HashSet();
    }


    /**
     * Inserts the holders starting at playlist index i and returns the rebuilt timeline. An empty
     * list changes nothing, not even the shuffle policy, but still returns a fresh timeline.
     */
    public final MediaTimeline addMediaSources(int i, List<MediaSourceList.MediaSourceHolder> list, ShufflePolicy shuffleOrder) {
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            // Each holder goes in one at a time at i, i+1, and so on, so the holder before
            // position i2 is always already placed. Its index and window count give the new
            // holder's start.
            for (int i2 = i; i2 < list.size() + i; i2++) {
                MediaSourceList.MediaSourceHolder mediaSourceHolder = list.get(i2 - i);
                ArrayList arrayList = this.holders;
                if (i2 > 0) {
                    MediaSourceList.MediaSourceHolder mediaSourceHolder2 = (MediaSourceList.MediaSourceHolder) arrayList.get(i2 - 1);
                    // Example: with A (2 windows, start 0) and B (3 windows, start 2), inserting C
                    // (4 windows) at index 1 gives C start 0 + 2 = 2.
                    mediaSourceHolder.firstWindowIndex = mediaSourceHolder2.mediaSource.timeline.getWindowCount() + mediaSourceHolder2.firstWindowIndex;
                } else {
                    mediaSourceHolder.firstWindowIndex = 0;
                }
                mediaSourceHolder.isRemoved = false;
                mediaSourceHolder.activeMediaPeriodIds.clear();
                int p = mediaSourceHolder.mediaSource.timeline.getWindowCount();
                // Holders at or after the insertion point move back by the new holder's window
                // count. In the example B moves from 2 to 6 before C is added in front of it.
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((MediaSourceList.MediaSourceHolder) arrayList.get(i3)).firstWindowIndex += p;
                }
                // The shift must run before this add; doing it after would also shift the new
                // holder itself.
                arrayList.add(i2, mediaSourceHolder);
                this.holdersById.put(mediaSourceHolder.uid, mediaSourceHolder);
                // Before preparation holders are only listed; enableSource runs for them when the
                // playlist is prepared.
                if (this.prepared) {
                    enableSource(mediaSourceHolder);
                    // With no periods tracked the new holder stays enabled. Otherwise its freshly
                    // prepared source is disabled at once and stays disabled until a period needs
                    // it.
                    if (this.holdersByMediaSource.isEmpty()) {
                        this.enabledHolders.add(mediaSourceHolder);
                    } else {
                        MediaSourceList.MediaSourceRecord mediaSourceRecord = (MediaSourceList.MediaSourceRecord) this.mediaSourceRecords.get(mediaSourceHolder);
                        if (mediaSourceRecord != null) {
                            mediaSourceRecord.mediaSource.disable(mediaSourceRecord.caller);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    /**
     * Returns the shared EMPTY timeline for an empty playlist, without building a
     * PlaylistTimeline.
     */
    public final MediaTimeline createTimeline() {
        ArrayList arrayList = this.holders;
        if (arrayList.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            MediaSourceList.MediaSourceHolder mediaSourceHolder = (MediaSourceList.MediaSourceHolder) arrayList.get(i2);
            // Recomputes every start from zero rather than trusting the incremental shifts.
            // Example: window counts 2, 3, 1 give starts 0, 2, 5.
            mediaSourceHolder.firstWindowIndex = i;
            i += mediaSourceHolder.mediaSource.timeline.getWindowCount();
        }
        // The timeline is built over the live holders list and the current shuffle policy.
        return new PlaylistTimeline(arrayList, this.shuffleOrder);
    }

    /**
     * Disables each enabled holder that has no active period ids and removes it from the enabled
     * set. Holders with active periods are left untouched.
     */
    public final void disableUnusedSources() {
        Iterator<MediaSourceHolder> it = this.enabledHolders.iterator();
        while (it.hasNext()) {
            MediaSourceHolder next = it.next();
            if (next.activeMediaPeriodIds.isEmpty()) {
                MediaSourceRecord mediaSourceRecord = this.mediaSourceRecords.get(next);
                if (mediaSourceRecord != null) {
                    mediaSourceRecord.mediaSource.disable(mediaSourceRecord.caller);
                }
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the set.
                it.remove();
            }
        }
    }

    /**
     * Releases only a holder that is both removed and free of active periods. Otherwise it does
     * nothing, so callers may call it again once periods are gone.
     */
    public final void releaseSource(MediaSourceHolder mediaSourceHolder) {
        if (mediaSourceHolder.isRemoved && mediaSourceHolder.activeMediaPeriodIds.isEmpty()) {
            MediaSourceRecord remove = this.mediaSourceRecords.remove(mediaSourceHolder);
            // getClass() works as a null check: releasing a holder that was never enabled, or was
            // already released, throws here.
            remove.getClass();
            PlayableSource.SourceCaller caller = remove.caller;
            PlayableSource source = remove.mediaSource;
            source.releaseSource(caller);
            ForwardingEventListener eventListener = remove.eventListener;
            source.removeEventListener(eventListener);
            source.removeDrmEventListener(eventListener);
            // The record is gone from the map before this, so a second call for the same holder
            // throws at the null check above.
            this.enabledHolders.remove(mediaSourceHolder);
        }
    }

    /**
     * Creates the caller and forwarding listener for the holder and stores them as its record. It
     * then registers the listener for both event kinds and starts preparing the source.
     */
    public final void enableSource(final MediaSourceHolder mediaSourceHolder) {
        MediaSourceList.MediaSourceHolder mediaSourceHolder2 = mediaSourceHolder;
        MaskedSource source = mediaSourceHolder2.mediaSource;
        final SourceRefreshCaller caller = new SourceRefreshCaller(this);
        final ForwardingEventListener eventListener = new ForwardingEventListener(mediaSourceHolder);
        HashMap<MediaSourceHolder, MediaSourceRecord> hashMap = this.mediaSourceRecords;
        hashMap.put(mediaSourceHolder2, new MediaSourceRecord(source, caller, eventListener));
        int sdkLevel = MediaUtil.SDK_LEVEL;
        // Events are delivered on the calling thread's Looper, falling back to the main Looper
        // when the thread has none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        source.addEventListener(new Handler(myLooper, null), eventListener);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        source.addDrmEventListener(new Handler(myLooper2, null), eventListener);
        // Preparation comes last, after the record exists and listeners are registered, so events
        // raised during preparation are not lost.
        source.prepareSource(caller, this.transferListener, this.allocator);
    }

    /**
     * Removes holders in the half-open range [i, i2). An empty range (i >= i2) does nothing.
     */
    public final void removeMediaSourceRange(int i, int i2) {
        // Walking from the end keeps lower indexes valid while removing. Example: removing [1,3)
        // from starts 0, 2, 5, 6 (counts 2, 3, 1, 2) leaves the last holder at 5 after the first
        // step and at 2 after the second.
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList arrayList = this.holders;
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) arrayList.remove(i3);
            this.holdersById.remove(mediaSourceHolder.uid);
            // Negated window count, so the loop below pulls every later holder forward.
            int i4 = -mediaSourceHolder.mediaSource.timeline.getWindowCount();
            for (int i5 = i3; i5 < arrayList.size(); i5++) {
                ((MediaSourceHolder) arrayList.get(i5)).firstWindowIndex += i4;
            }
            mediaSourceHolder.isRemoved = true;
            // Before preparation there is no record to release, so removed holders are only
            // marked.
            if (this.prepared) {
                releaseSource(mediaSourceHolder);
            }
        }
    }
}
