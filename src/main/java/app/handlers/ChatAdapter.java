/*
 * Renders chat messages in a RecyclerView and plays audio attachments one at a time through a
 * single shared MediaPlayer. Each bound row shows at most one of four panels (text, image, audio
 * or video), chosen from the item's message and fileType. playingPosition, player and
 * currentHolder together track the audio row that owns the player. A holder's click starts or
 * toggles playback, and updatePlayback plus the Handler message loop keep that row's seek bar and
 * play/pause icon in step.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

import sports.point.app.R;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Handler.Callback {
    public final Context context;
    public ArrayList<ChatItem> items = new ArrayList<>();
    /**
     * Adapter position of the audio item loaded into player; it is -1 until the first audio row is
     * tapped.
     */
    public int playingPosition;
    public final Handler handler;
    /**
     * Null until the first audio tap; tapping a different audio row releases the old player and
     * replaces it.
     */
    public MediaPlayer player;
    /**
     * The holder currently showing the playing item. Because RecyclerView recycles holders, it is
     * updated both on click and when the playing position is bound again.
     */
    public ChatViewHolder currentHolder;

    public ChatAdapter(Context context, ArrayList<ChatItem> arrayList) {
        this.context = context;
        this.items = arrayList;
        this.playingPosition = -1;
        // Handler(Callback) uses the Looper of the constructing thread, so the 1845 ticks run in
        // handleMessage on that thread.
        this.handler = new Handler(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ChatViewHolder(androidx.fragment.app.t0_2.j(parent, R.layout.chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        // The admin flag is read from preferences on every bind, so a change to it shows as soon
        // as rows are bound again.
        SharedPreferences sharedPreferences = context.getSharedPreferences("cuevasoft", 0);
        // Gravity 3 is LEFT and 5 is RIGHT; an admin sees the sides mirrored.
        int typea;
        if (sharedPreferences.getInt("is_admin", 0) == 1) {
            typea = !items.get(i).fromAdmin ? 3 : 5;
        } else {
            typea = items.get(i).fromAdmin ? 3 : 5;
        }
        chatViewHolder.parentView.setGravity(typea);
        // Every panel is hidden first because the holder may be recycled from a row of another
        // kind.
        chatViewHolder.audioView.setVisibility(View.GONE);
        chatViewHolder.imageContainer.setVisibility(View.GONE);
        chatViewHolder.msgView.setVisibility(View.GONE);
        chatViewHolder.videoView.setVisibility(View.GONE);
        // A non-empty message other than the literal "file" is text. The "file" marker, or an
        // empty message, falls through to the fileType checks.
        if (!items.get(i).message.isEmpty() && !items.get(i).message.equals("file")) {
            chatViewHolder.msgView.setVisibility(View.VISIBLE);
            String time = items.get(i).time;
            chatViewHolder.timeText.setText(time);
            String text = items.get(i).message;
            chatViewHolder.messageText.setText(text);
            return;
        }
        if (items.get(i).fileType.equals("image")) {
            chatViewHolder.imageContainer.setVisibility(View.VISIBLE);
            String time2 = items.get(i).time;
            chatViewHolder.imageTime.setText(time2);
            // The click listener keeps this bind's position i.
            chatViewHolder.imageContainer.setOnClickListener(new ImageViewerClickListener(this, i));
            // The URL is BASE_URL joined directly to fileUrl, and ImageLoadTarget gets this row's
            // loading bar for the Glide load.
            Glide.with(context).load(ApiUtils.BASE_URL + items.get(i).fileUrl).listener(new ImageLoadTarget(chatViewHolder.loadingBar)).into(chatViewHolder.imageView);
            return;
        }
        if (items.get(i).fileType.equals("audio")) {
            chatViewHolder.audioView.setVisibility(View.VISIBLE);
            String time1 = items.get(i).time;
            chatViewHolder.audioTime.setText(time1);
            String runTime = items.get(i).duration;
            chatViewHolder.runningTime.setText(runTime);
            // When the playing row is bound again, for example after scrolling back to it,
            // currentHolder is moved to this view so the running seek bar and icon follow it. Any
            // other audio row is reset so a recycled holder does not keep a previous row's playing
            // state.
            if (i == playingPosition) {
                currentHolder = chatViewHolder;
                updatePlayback();
                return;
            } else {
                resetHolder(chatViewHolder);
                return;
            }
        }
        if (items.get(i).fileType.equals("video")) {
            chatViewHolder.videoView.setVisibility(View.VISIBLE);
            chatViewHolder.videoView.setOnClickListener(new VideoClickListener(this, i));
            String time = items.get(i).time;
            chatViewHolder.videoTime.setText(time);
            Glide.with(context).load(ApiUtils.BASE_URL + items.get(i).thumbnail).into(chatViewHolder.videoImageView);
        }
    }

    /**
     * Returns a holder to its idle look: seek bar disabled at 0 and the play icon. Ticks are
     * cancelled only when this is the holder they update, so resetting some other recycled view
     * leaves the playing row's seek bar moving.
     */
    public final void resetHolder(ChatViewHolder viewHolder) {
        if (viewHolder == currentHolder) {
            handler.removeMessages(1845);
        }
        viewHolder.seekBar.setEnabled(false);
        viewHolder.seekBar.setProgress(0);
        viewHolder.playPauseButton.setImageResource(R.drawable.playico);
    }

    // Message 1845 moves the seek bar of the playing item every 100 ms.
    @Override
    public boolean handleMessage(Message msg) {
        // Each tick posts the next one, so the loop runs until removeMessages(1845) in resetHolder
        // or updatePlayback. It reads player and currentHolder, so both must be set while ticks
        // are pending.
        if (msg.what != 1845) {
            return false;
        }
        currentHolder.seekBar.setProgress(player.getCurrentPosition());
        handler.sendEmptyMessageDelayed(1845, 100L);
        return true;
    }

    /**
     * One chat row's views, also serving as the listener for that row's play button and seek bar.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener {
        public final TextView timeText;
        public final TextView messageText;
        public final LinearLayout parentView;
        public final LinearLayout audioView;
        public final LinearLayout imageContainer;
        public final TextView audioTime;
        public final ImageView imageView;
        public final TextView imageTime;
        public final LinearLayout msgView;
        public ImageView playPauseButton;
        public final SeekBar seekBar;
        public final ImageView videoImageView;
        public final TextView runningTime;
        public final LinearLayout videoView;
        public final TextView videoTime;
        public final ProgressBar loadingBar;

        public ChatViewHolder(View view) {
            super(view);
            this.loadingBar = view.findViewById(R.id.imageLoadingProgressBar);
            this.messageText = view.findViewById(R.id.messageTextView);
            this.parentView = view.findViewById(R.id.parentView);
            this.imageContainer = view.findViewById(R.id.imgView);
            this.audioView = view.findViewById(R.id.audioView);
            this.timeText = view.findViewById(R.id.time_text);
            this.imageTime = view.findViewById(R.id.time_image);
            this.audioTime = view.findViewById(R.id.time_audio);
            this.imageView = view.findViewById(R.id.imageAttachmentImageView);
            this.videoImageView = view.findViewById(R.id.videoAttachmentImageView);
            this.msgView = view.findViewById(R.id.msgView);
            ImageView playButton = view.findViewById(R.id.ivPlayPause);
            this.playPauseButton = playButton;
            this.videoTime = view.findViewById(R.id.video_time);
            this.videoView = view.findViewById(R.id.videoView);
            this.runningTime = view.findViewById(R.id.running_time);
            SeekBar seekBar = view.findViewById(R.id.sbProgress);
            this.seekBar = seekBar;
            seekBar.setOnSeekBarChangeListener(this);
            playButton.setOnClickListener(this);
            playButton.setOnLongClickListener(this);
            this.playPauseButton = view.findViewById(R.id.ivPlayPause);
        }

        @Override
        public void onClick(View v) {
            Log.e("play", "0");
            // Tapping the row that already owns the player toggles between pause and start.
            // Tapping any other audio row resets the old holder, releases the old player and
            // starts loading this row's file.
            if (getBindingAdapterPosition() == playingPosition) {
                Log.e("play", "1");
                if (player.isPlaying()) {
                    Log.e("play", "2");
                    player.pause();
                } else {
                    Log.e("play", "3");
                    player.start();
                }
            } else {
                Log.e("play", "4");
                // This must be set before startPlayback, which reads items.get(playingPosition)
                // for the data source.
                playingPosition = getBindingAdapterPosition();
                if (player != null) {
                    Log.e("play", "5");
                    if (currentHolder != null) {
                        Log.e("play", "6");
                        resetHolder(currentHolder);
                    }
                    player.release();
                }
                currentHolder = this;
                try {
                    Log.e("play", "7");
                    startPlayback();
                } catch (IOException e) {
                    // An IOException from setDataSource is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
            // For a newly started item the player is still preparing asynchronously, so isPlaying
            // is false here and the play icon is shown.
            updatePlayback();
        }

        /** The adapter this holder belongs to. */
        public final ChatAdapter adapter() {
            return ChatAdapter.this;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so it does not also fire onClick.
            return true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek. The tick loop's own setProgress calls also land here, with
            // fromUser false, and must not seek. Progress is in milliseconds, matching
            // getCurrentPosition.
            if (fromUser) {
                player.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Creates a new player for items[playingPosition], streaming from BASE_URL plus fileUrl.
         * prepareAsync returns at once, and the prepared and completion listeners are attached
         * right after it.
         */
        public final void startPlayback() throws IOException {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(ApiUtils.BASE_URL + items.get(playingPosition).fileUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new AudioPreparedListener(this));
            player.setOnCompletionListener(new AudioCompletionListener(this));
        }
    }

    /**
     * Syncs currentHolder with player: moves the seek bar to the current position in milliseconds
     * and enables it. While playing it starts the 100 ms tick loop and shows the pause icon;
     * otherwise it stops the loop and shows the play icon. Both currentHolder and player must be
     * non-null.
     */
    public final void updatePlayback() {
        ChatViewHolder linearLayout = this.currentHolder;
        linearLayout.seekBar.setProgress(this.player.getCurrentPosition());
        this.currentHolder.seekBar.setEnabled(true);
        if (this.player.isPlaying()) {
            this.handler.sendEmptyMessageDelayed(1845, 100L);
            this.currentHolder.playPauseButton.setImageResource(R.drawable.pauseico);
            return;
        }
        this.handler.removeMessages(1845);
        this.currentHolder.playPauseButton.setImageResource(R.drawable.playico);
    }
}
