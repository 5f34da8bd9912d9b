/*
 * Plays the URI in the "video_url" extra: onCreate builds one ExoPlayer, attaches it to the
 * layout's control view, loads the item and starts playback, and onDestroy releases that player.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.c_2;

import app.handlers.BaseThemedActivity;
import sports.point.app.R;

/**
 * Plays a chat video full screen; it is opened with the extra "video_url".
 */
public class PlayerActivity extends BaseThemedActivity {
    public ExoPlayer player;
    /** The player's control view (media3 PlayerControlView). */
    public c_2 controlView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        controlView = findViewById(R.id.player_view);
        player = new ExoPlayer.Builder(this).build();
        controlView.setPlayer(player);
        // The item is set before prepare so that preparation loads this URI.
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("video_url")));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate; it cannot be used after this.
        player.release();
    }
}
