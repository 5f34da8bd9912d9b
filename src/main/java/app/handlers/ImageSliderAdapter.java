/*
 * Feeds MainActivity's image slider. getCount follows the size of the images list, and each page
 * is inflated from R.layout.slide. Each page is bound by having Glide load the matching entry into
 * the page's image view.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.t0_2;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.MainActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import sports.point.app.R;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    public final Context context;
    /**
     * Raw list filled by callers through this public field; every element must be an ItemData, or
     * the cast in onBindViewHolder throws ClassCastException.
     */
    public final ArrayList images = new ArrayList();

    public ImageSliderAdapter(MainActivity activity) {
        this.context = activity;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderViewHolder(t0_2.j(parent, R.layout.slide, parent, false));
    }

    /** Loads the slide's image from its URL (ItemData.first). */
    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        Glide.with(this.context).load(((ItemData) this.images.get(position)).first).into(viewHolder.imageView);
    }

    public final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final View itemView;
        public final ImageView imageView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once here, so each bind only hands it to Glide.
            ImageView imageView = (ImageView)itemView.findViewById(R.id.iv_auto_image_slider);
            this.imageView = imageView;
            this.itemView = itemView;

        }
    }
}
