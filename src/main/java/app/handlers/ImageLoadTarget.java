/*
 * Glide request listener that only hides a chat image's loading bar, on success or failure alike.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a chat image's loading bar once the image has loaded or failed; Glide still sets the
 * image itself.
 */
public final class ImageLoadTarget implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ImageLoadTarget(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to handle the failure on its target, such as showing an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // False again, so Glide still places the loaded drawable into the view.
        return false;
    }
}
