/*
 * Stand-in for the class whose click method was merged into ClickHandler as kind 0. That class is
 * not in the tree and can't be had here; by the ordering of the merged lambdas its name sorts
 * before the first screen that ClickHandler serves, so it is most likely a library class. Nothing
 * in the app creates that kind.
 */
package app.clicks;

import android.view.View;

public class ClickTarget {
    /** The click method of the merged lambda's target. */
    public static void handleClick(ClickTarget target, View view) {
        throw new UnsupportedOperationException();
    }
}
