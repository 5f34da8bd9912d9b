/*
 * Closes an AlertDialog when the bound view is clicked; the stored index picks a switch case, but
 * every case, including the default for any index outside 0 to 14, dismisses the dialog the same
 * way.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Any int is accepted, including negative values, and none of them changes what a click does.
     */
    public final int index;
    
    public DialogDismissListener2(AlertDialog modern_dialog, int index) {
        this.index = index;
        this.dialog = modern_dialog;
    }
    
    @Override
    public void onClick(View _view) {
        // Cases 0 through 14 and the default are identical, so giving one index its own behaviour
        // means editing only that case while the rest keep dismissing.
        switch(index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
