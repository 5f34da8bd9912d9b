// Stands in for com.smarteist:autoimageslider's SliderViewAdapter (the library is not served):
// only the members the app calls.
package com.smarteist.autoimageslider;

import android.view.View;

/**
 * Supplies the slides of a {@link SliderView}.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The number of slides. */
    public abstract int getCount();

    /** Tells the slider that the slides changed. The stand-in keeps no pages, so nothing is redrawn. */
    public void notifyDataSetChanged() {
    }

    /**
     * Holds the view of one slide.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
