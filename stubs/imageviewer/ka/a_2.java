/*
 * Stand-in for the image viewer library's (com.github.stfalcon-studio:StfalconImageViewer)
 * BuilderData<T>, under its short name; that library can't be had here.
 */
package ka;

import java.util.List;

/** The images to show and the loader that puts each into a view. */
public final class a_2<T> {
    public final List<T> images;
    public final ia.a_2<T> imageLoader;

    public a_2(List<T> images, ia.a_2<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
