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

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the adapter that supplies the slides: makes and fills one per item, then cycles through them. */
    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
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
