/*
 * Defines a listener for analytics events in which every callback has an empty default body, so an
 * implementer overrides only the callbacks it needs. Two value types travel with the callbacks.
 * EventTime records when and where one event happened, both for the event's own period and for
 * what was current at that moment. Events pairs a set of event flags with one EventTime per flag,
 * and onEvents delivers it together with the player.
 */
package app.dispatch;

import android.util.SparseArray;


import decoder.DecoderStats;

import media.PlaybackError;
import media.ResultCallback;
import media.ResultHolder;
import media.ResultRequest;
import media.Timeline;

import source.LoadData;
import source.MediaSource;

import java.util.Arrays;
import java.util.Objects;

/**
 * A listener for analytics events.
 */
public interface AnalyticsListener {

  default void onPlaybackStateChanged(int state) {}

  default void onVideoDisabled(DecoderStats counters) {}

  default void onTracksChanged(ResultHolder tracks) {}

  default void onEvents(ResultRequest player, Events events) {}

  default void onMediaLoadData(LoadData loadData) {}

  default void onPlayerError(PlaybackError error) {}

  default void onDownstreamFormatChanged(EventTime eventTime, LoadData loadData) {}

  default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}

  /** Time information of an event. */
  final class EventTime {

    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaSource.PeriodId mediaPeriodId;
    public final long eventPositionMs;
    /**
     * The current* fields are kept apart from the event's own timeline, window, period and
     * position, and equals compares both sets, so two times that share one set but not the other
     * are unequal.
     */
    public final Timeline currentTimeline;
    public final int currentWindowIndex;
    public final MediaSource.PeriodId currentMediaPeriodId;
    public final long currentPositionMs;
    public final long totalBufferedDurationMs;

    @Override
    public final int hashCode() {
      // Hashes the same ten fields that equals compares, boxing the primitives into one array, so
      // equal instances always hash alike; a field added later must go into both methods.
      return Arrays.hashCode(
          new Object[] {
              realtimeMs,
              timeline,
              windowIndex,
              mediaPeriodId,
              eventPositionMs,
              currentTimeline,
              currentWindowIndex,
              currentMediaPeriodId,
              currentPositionMs,
              totalBufferedDurationMs
          });
    }

    public EventTime(
            long realtimeMs,
            Timeline timeline,
            int windowIndex,
            MediaSource.PeriodId mediaPeriodId,
            long eventPositionMs,
            Timeline currentTimeline,
            int currentWindowIndex,
            MediaSource.PeriodId currentMediaPeriodId,
            long currentPositionMs,
            long totalBufferedDurationMs) {
      this.realtimeMs = realtimeMs;
      this.timeline = timeline;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      this.eventPositionMs = eventPositionMs;
      this.currentTimeline = currentTimeline;
      this.currentWindowIndex = currentWindowIndex;
      this.currentMediaPeriodId = currentMediaPeriodId;
      this.currentPositionMs = currentPositionMs;
      this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      EventTime eventTime = (EventTime) o;
      return realtimeMs == eventTime.realtimeMs
          && windowIndex == eventTime.windowIndex
          && eventPositionMs == eventTime.eventPositionMs
          && currentWindowIndex == eventTime.currentWindowIndex
          && currentPositionMs == eventTime.currentPositionMs
          && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
          && com.google.common.base.Objects.equal(timeline, eventTime.timeline)
          && com.google.common.base.Objects.equal(mediaPeriodId, eventTime.mediaPeriodId)
          && com.google.common.base.Objects.equal(currentTimeline, eventTime.currentTimeline)
          && com.google.common.base.Objects.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
    }
  }

  /** A set of event flags with the time of each event. */
  final class Events {

    public final ResultCallback flags;
    public final SparseArray<EventTime> eventTimes;

    /**
     * Creates the event set.
     *
     * @param flags The flags of the events in the set.
     * @param eventTimes A map of event times keyed by the event flags included in {@code flags}.
     */
    public Events(ResultCallback flags, SparseArray<EventTime> eventTimes) {
      this.flags = flags;
      // Builds a new array holding only the times for flags in the set, sized to the flag count,
      // and drops map entries under other keys. For example, with flags 3 and 7 and a map keyed 3,
      // 7 and 9, the copy holds only 3 and 7.
      SparseArray<EventTime> eventTimesCopy = new SparseArray<>(flags.size());
      for (int i = 0; i < flags.size(); i++) {
        int eventFlag = flags.get(i);
        EventTime eventTime = eventTimes.get(eventFlag);
        // Every flag must have an event time: a missing one throws NullPointerException and no
        // Events is created.
        Objects.requireNonNull(eventTime);
        // append is fastest when keys arrive in ascending order, and it still places an
        // out-of-order key correctly.
        eventTimesCopy.append(eventFlag, eventTime);
      }
      this.eventTimes = eventTimesCopy;
    }

    /**
     * Returns whether the specified event type is contained in the set.
     *
     * @param event The event type.
     * @return {@code true} if the event is contained in the set.
     */
    public final boolean contains(int event) {
      // Answers from the flags object's values member rather than from eventTimes, which holds the
      // same keys.
      return flags.values.get(event);
    }
  }
}
