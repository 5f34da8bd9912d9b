/*
 * Stand-in for the class whose click method was merged into ScreenClickListener as kind 2. That class
 * is not in the tree and can't be had here; by the ordering of the merged lambdas it is a library
 * class sorting between media3-ui's PlayerControlView and the screens' package (most likely
 * media3-ui's PlayerControlViewLayoutManager.onOverflowButtonClick). Nothing in the app creates
 * that kind.
 */
package app.clicks;

import android.view.View;

public class DialogSubmitClickListener {
    /** The click method of the merged lambda's target. */
    public static void handleClick(DialogSubmitClickListener target, View view) {
        throw new UnsupportedOperationException();
    }
}
