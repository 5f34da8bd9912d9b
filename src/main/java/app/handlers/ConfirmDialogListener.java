/*
 * Dismisses an AlertDialog when a view is clicked. The action number passed at construction picks
 * a switch branch, and every branch, including the default for values outside 0 to 16, makes the
 * same dismiss call.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    /**
     * Any int is accepted, negative ones included, and no value changes the outcome, because each
     * case ends in dismiss.
     */
    public final int action;
    /**
     * The dialog that each click closes, whatever the action.
     */
    public final AlertDialog dialog;

    public ConfirmDialogListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // To give one action its own behavior, change only its case; the other actions keep just
        // closing the dialog.
        switch (this.action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6:
                dialog.dismiss();
                break;
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8:
                dialog.dismiss();
                break;
            case 9: {
                dialog.dismiss();
                break;
            }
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
            case 15: {
                dialog.dismiss();
                break;
            }
            case 16: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
