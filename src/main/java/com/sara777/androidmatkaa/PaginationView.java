package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Page selector shown under the game history and passbook lists. Pages are 0-based.
 */
public class PaginationView extends LinearLayout {

    /**
     * Told the selected page (game history).
     */
    public interface PageListener {
        void onPageSelected(int page);
    }

    /**
     * Told the selected page (passbook).
     */
    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }

    public PaginationView(Context context) {
        super(context);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
