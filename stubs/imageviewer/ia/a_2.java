/*
 * Stand-in for the image viewer library's (com.github.stfalcon-studio:StfalconImageViewer)
 * ImageLoader<T>, under its short name; that library can't be had here.
 */
package ia;

import android.widget.ImageView;

/** Loads one image of the viewer into its ImageView. */
public interface a_2<T> {
    void a(ImageView imageView, T image);
}
