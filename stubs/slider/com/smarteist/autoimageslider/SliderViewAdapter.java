// Stands in for com.smarteist:autoimageslider's SliderViewAdapter (the library is not served):
// only the members the app calls or implements.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the slides of a {@link SliderView}.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The number of slides. */
    public abstract int getCount();

    /** Makes the holder of one slide. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Fills the slide at this position. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the slider that the slides changed. The stand-in makes the slides when the adapter is set or the slider shown, so nothing is redrawn. */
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
