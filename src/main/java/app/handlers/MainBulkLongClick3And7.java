/*
 * Long-press handler for the bulk screen that passes "3" to selectType when option is 0 and "7"
 * for every other value.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public class MainBulkLongClick3And7 implements View.OnLongClickListener {
    public final main_bulk bulkActivity;
    public final int option; // 0 for '3', otherwise '7'

    public MainBulkLongClick3And7(main_bulk bulkActivity, int option) {
        this.option = option;
        this.bulkActivity = bulkActivity;
    }
    
    @Override
    public boolean onLongClick(View view) {
        switch (option) {
            case 0:
                bulkActivity.selectType("3");
                // Returning true consumes the long press, so no click event follows it.
                return true;
            default:
                bulkActivity.selectType("7");
                return true;
        }
    }
}
