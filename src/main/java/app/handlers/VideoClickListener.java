package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.PlayerActivity;

/**
 * Opens the player for the chat item at a fixed adapter position.
 */
public class VideoClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    
    public VideoClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PlayerActivity.class);
        // The item's file url is treated as a relative path and appended to BASE_URL, for
        // example "/v.mp4" becomes BASE_URL + "/v.mp4".
        String uri = ApiUtils.BASE_URL + adapter.items.get(this.position).fileUrl;
        intent.putExtra("video_url", uri);
        adapter.context.startActivity(intent);
    }
}
