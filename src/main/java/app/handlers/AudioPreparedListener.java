package app.handlers;

import android.media.MediaPlayer;

/**
 * Starts a chat audio item once its player is prepared and lets the holder's seek bar follow it.
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAdapter.ChatViewHolder holder;

    public AudioPreparedListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar counts milliseconds, like the player's position.
        holder.seekBar.setMax(mediaPlayer.getDuration());
        // Playback starts only after preparation; updatePlayback then runs so the seek bar follows
        // a playing player.
        mediaPlayer.start();
        holder.adapter().updatePlayback();
    }
}
