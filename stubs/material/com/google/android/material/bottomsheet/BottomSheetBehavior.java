// Stand-in for material's BottomSheetBehavior: the app reads its shape drawable through the
// short field name i, which no material release exposes. Nothing else of material is used.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import shape.SheetCallback;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** materialShapeDrawable */
    public SheetCallback i;
}
