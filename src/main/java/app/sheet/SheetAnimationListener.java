/*
 * Forwards each animated value from a ValueAnimator to the SheetCallback read from sheet.i, and
 * does nothing while that reference is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.SheetCallback;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Float, so the animator must produce float values or this
        // throws ClassCastException.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        SheetCallback sheetCallback = sheet.i;
        if (sheetCallback != null) {
            sheetCallback.setProgress(floatValue);
        }
    }

    public SheetAnimationListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }
}
