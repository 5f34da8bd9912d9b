/*
 * Click listener used by several dialogs that closes the AlertDialog it was built with. Every
 * switch branch, default included, ends in dismiss, so the index given at construction never
 * changes what the user sees.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.main_bulk;

public final class DialogDismissListener implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;

    /**
     * Any int index is accepted. Values outside 0 to 11 take the default branch, which dismisses
     * as well.
     */
    public DialogDismissListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        Dialog t = dialog;
        // The clicked view is unused and every case returns after dismissing, so the branches
        // never fall through into each other.
        switch (i) {
            case 0:
                t.dismiss();
                return;

            case 1:
                t.dismiss();
                return;

            case 2:
                t.dismiss();
                return;

            case 3: {
                int status = digit_based_jodi.status;
                t.dismiss();
                return;
            }

            case 4:
                t.dismiss();
                return;

            case 5: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 6: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 7: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 8: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 9: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 10:
                t.dismiss();
                return;

            case 11: {
                int status = main_bulk.status;
                t.dismiss();
                return;
            }

            default:
                t.dismiss();
                return;
        }
    }
}
