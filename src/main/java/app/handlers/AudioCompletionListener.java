package app.handlers;

import android.media.MediaPlayer;

/**
 * Returns a chat audio item's holder to its idle state when its playback ends.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAdapter.ChatViewHolder holder;

    public AudioCompletionListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Fires once per finished playback; a player set to loop never calls this.
        holder.adapter().resetHolder(holder);
    }
}
