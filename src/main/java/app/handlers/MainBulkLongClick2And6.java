/*
 * Long-press handler for the bulk screen that calls selectType with "2" when option is 0 and with
 * "6" for any other value.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public class MainBulkLongClick2And6 implements View.OnLongClickListener {
    public final main_bulk bulkActivity;
    public final int option; // 0 for '2', otherwise '6'

    public MainBulkLongClick2And6(main_bulk bulkActivity, int option) {
        this.option = option;
        this.bulkActivity = bulkActivity;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (option) {
            case 0:
                bulkActivity.selectType("2");
                // Returning true marks the long press as handled, so Android does not also deliver
                // a click.
                return true;
            default:
                bulkActivity.selectType("6");
                return true;
        }
    }
}
