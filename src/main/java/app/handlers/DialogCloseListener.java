/*
 * Click listener shared by many dialogs; it closes the AlertDialog it was built with. The index
 * picks a switch branch, but every branch, default included, ends in the same dismiss call, so any
 * index has the same visible effect.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;

public final class DialogCloseListener implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;

    /**
     * index has no fixed range. Values outside 0 to 13 reach the default branch, which also
     * dismisses.
     */
    public DialogCloseListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        Dialog t = dialog;
        // Each case returns right after dismissing, so no branch falls through into the next. The
        // clicked view is ignored and only the stored dialog is acted on.
        switch (i) {
            case 0:
                t.dismiss();
                return;

            case 1: {
                int status = LockScreen.status;
                t.dismiss();
                return;
            }

            case 2: {
                int status = LockScreenReset.status;
                t.dismiss();
                return;
            }

            case 3: {
                int status = MainActivity.status;
                t.dismiss();
                return;
            }

            case 4: {
                int status = RedBracket.status;
                t.dismiss();
                return;
            }

            case 5:
                t.dismiss();
                return;

            case 6:
                t.dismiss();
                return;

            case 7:
                t.dismiss();
                return;

            case 8: {
                String baseUrl = ApiUtils.BASE_URL;
                t.dismiss();
                return;
            }

            case 9: {
                int status = digit_based_jodi.status;
                t.dismiss();
                return;
            }

            case 10: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 11: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 12: {
                int status = games.status;
                t.dismiss();
                return;
            }

            case 13: {
                int status = games.status;
                t.dismiss();
                return;
            }

            default: {
                int status = games.status;
                t.dismiss();
                return;
            }
        }
    }
}
