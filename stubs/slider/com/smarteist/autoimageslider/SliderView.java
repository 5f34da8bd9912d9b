// Stands in for com.smarteist:autoimageslider's SliderView (the library is not served): only the
// members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An auto-cycling image slider.
 */
public class SliderView extends FrameLayout {

    private SliderViewAdapter<?> adapter;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the adapter that supplies the slides. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
    }
}
