/*
 * Click handler for an image in a ChatAdapter item. It builds a one-entry list holding
 * ApiUtils.BASE_URL followed by that item's fileUrl, and pairs it with a callback that loads an
 * image string into an ImageView through Glide. It passes both to the ka.a_2 and la.a_2 objects,
 * then calls show() on the latter's a field.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sports.point.app.R;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int position;
    public final ChatAdapter adapter;

    public ImageViewerClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> photos = new ArrayList<>();
        String data = ApiUtils.BASE_URL + adapter.items.get(position).fileUrl;
        photos.add(data);
        ia.a_2<String> loader = new ia.a_2<String>() {
            @Override
            public void a(ImageView imageView, String image) {
                Glide.with(imageView.getContext()).load(image).into(imageView);
            }
        };
        ka.a_2<String> build = new ka.a_2<>(photos, loader);
        la.a_2<String> dialog = new la.a_2<>(adapter.context, build);
        if (photos.isEmpty()) {
            Log.w(adapter.context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        } else {
            dialog.c = true;
            dialog.a.show();
        }
    }
}
