/*
 * One click listener class serves two main_bulk buttons, told apart by the index given at
 * construction. Index 0 selects type "9" and every other index selects type "1".
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkDigitClickListener implements View.OnClickListener {

    public final int index;
    public final main_bulk bulk;

    public BulkDigitClickListener(main_bulk bulk, int index) {
        this.index = index;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        main_bulk t = bulk;
        switch (i) {
            case 0: {
                int status = main_bulk.status;
                t.selectType("9");
                return;
            }
            default: {
                int status = main_bulk.status;
                t.selectType("1");
            }
        }
    }
}
