/*
 * Declares the contract for an analytics collector that is at once a player listener, a media
 * source listener, a bandwidth listener and a DRM listener. It adds its own lifecycle calls and
 * audio and video renderer callbacks. An implementation is given the player and a looper through
 * setPlayer, gains extra subscribers through addSubscriber, and is ended with release.
 */
package app.dispatch;

import android.os.Looper;

import com.google.common.collect.ImmutableList;

import audio.AudioOutput;

import bandwidth.BandwidthMonitor;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

import drm.DrmEventListener;

import media.ItemInfo;
import media.ResultRequest;

import source.MediaSource;
import source.SourceEventListener;

/**
 * Listener of analytics events.
 */
public interface AnalyticsEventListener extends ResultRequest.Listener, SourceEventListener, BandwidthMonitor.Listener,
        DrmEventListener {
    void setPlayer(ResultRequest player, Looper looper);

    void release();

    void onAudioEnabled(DecoderStats counters);

    void onAudioDecoderReleased(String decoderName);

    void onDroppedFrames(int count, long elapsedMs);

    void notifySeekStarted();

    void onAudioDisabled(DecoderStats counters);

    void onAudioTrackInitialized(AudioOutput.TrackConfig config);

    void onAudioInputFormatChanged(ItemInfo format, ReuseEvaluation evaluation);

    void onAudioSinkError(Exception error);

    void addSubscriber(EventSubscriber subscriber);

    void onVideoInputFormatChanged(ItemInfo format, ReuseEvaluation evaluation);

    void onAudioPositionAdvancing(long positionMs);

    void onAudioCodecError(Exception error);

    /**
     * Takes the queue as a raw ImmutableList with no element type, alongside the id of the period
     * currently being read.
     */
    void updateQueue(ImmutableList queue, MediaSource.PeriodId readingPeriodId);

    void onVideoCodecError(Exception error);

    void onAudioTrackReleased(AudioOutput.TrackConfig config);

    void onVideoEnabled(DecoderStats counters);

    void onRenderedFirstFrame(long renderTimeMs, Object output);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderStats counters);

    void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /**
     * Reports a count of frames and the sum of their processing offsets rather than a per-frame
     * value; a mean comes from dividing the second by the first.
     */
    void onVideoFrameProcessingOffset(int frameCount, long totalProcessingOffset);

    void onAudioDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);
}
