// Stands in for com.smarteist:autoimageslider's SliderView (the library is not served): only the
// members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * An auto-cycling image slider: shows its adapter's slides one at a time, in turn.
 */
public class SliderView extends ViewAnimator {

    /** Shows the next slide (after the last, the first), every 3 seconds. */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, 3000);
        }
    };

    /** The adapter set last; null until one is. */
    private SliderViewAdapter<?> adapter;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the adapter that supplies the slides. Like a slider, it makes its slides only while it is shown: at
     * once if it is attached to its window, else once it is.
     */
    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
        this.adapter = adapter;
        if (isAttachedToWindow()) {
            makeSlides(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            makeSlides(adapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** Makes and fills one slide per item in place of any earlier ones, then cycles through them. */
    private <VH extends SliderViewAdapter.ViewHolder> void makeSlides(SliderViewAdapter<VH> adapter) {
        removeCallbacks(cycle);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            VH holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
        postDelayed(cycle, 3000);
    }
}
