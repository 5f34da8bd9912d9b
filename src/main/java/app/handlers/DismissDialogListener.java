/*
 * Closes an AlertDialog on click. The action number passed in only picks a switch branch, and
 * every branch, including the default for values outside 0 to 14, calls dismiss on the same
 * dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Any int is accepted, and no value changes what a click does.
     */
    public final int action;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // To give one button its own behavior, change only that case; every other action still
        // just closes the dialog.
        switch (this.action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1:
                dialog.dismiss();
                break;
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4:
                dialog.dismiss();
                break;
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
