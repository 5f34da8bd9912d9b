/*
 * Long-press handler for the bulk screen that selects type "4" when option is 0 and type "8" for
 * any other option value.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public class MainBulkLongClick4And8 implements View.OnLongClickListener {
    public final main_bulk bulkActivity;
    public final int option; // 0 for '4', otherwise '8'
    
    public MainBulkLongClick4And8(main_bulk bulkActivity, int option) {
        this.option = option;
        this.bulkActivity = bulkActivity;
    }

    @Override
    public boolean onLongClick(View view) {
        switch(option) {
            case 0:
                bulkActivity.selectType("4");
                // Returning true consumes the event, so the view's click listener does not also
                // fire.
                return true;
            default:
                bulkActivity.selectType("8");
                return true;
        }
    }
}
