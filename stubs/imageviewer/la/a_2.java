/*
 * Stand-in for the image viewer library's (com.github.stfalcon-studio:StfalconImageViewer)
 * ImageViewerDialog<T>, under its short name; that library can't be had here. It shows the
 * images one after another in a plain full-screen dialog, loaded by the given loader.
 */
package la;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class a_2<T> {
    /** The dialog that holds the images. */
    public final AlertDialog a;
    /** Whether the dialog opens with an animation (the real viewer zooms in). */
    public boolean c;

    public a_2(Context context, ka.a_2<T> data) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Every image loads at once into one scrolling column; the real viewer pages through them.
        for (T image : data.images) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            column.addView(imageView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            data.imageLoader.a(imageView, image);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.BLACK);
        scrollView.addView(column);
        this.a = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(scrollView)
                .setCancelable(true)
                .create();
    }
}
