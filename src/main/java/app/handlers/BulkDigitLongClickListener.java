/*
 * Long-press listener that maps its construction index to a type string for main_bulk.selectType:
 * 0 gives "0", 1 gives "5" and any other index gives "9".
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkDigitLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final main_bulk bulk;

    public BulkDigitLongClickListener(main_bulk bulk, int index) {
        this.index = index;
        this.bulk = bulk;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = index;
        main_bulk t = bulk;
        switch (i) {
            case 0: {
                int status = main_bulk.status;
                t.selectType("0");
                // Returning true marks the long press as consumed, so no ordinary click is
                // delivered after it.
                return true;
            }
            case 1: {
                int status = main_bulk.status;
                t.selectType("5");
                return true;
            }
            default: {
                int status = main_bulk.status;
                t.selectType("9");
                return true;
            }
        }
    }
}
