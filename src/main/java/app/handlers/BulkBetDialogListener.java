/*
 * Click listener for main_bulk's dialog buttons; mode, fixed at construction, picks the action.
 * Both branches dismiss the dialog first. Mode 0 then opens LockScreen through the activity's
 * lockLauncher. Any other mode joins the collected numbers and amounts with commas and places the
 * bulk bet through BetPlacer.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.main_bulk;

public final class BulkBetDialogListener implements View.OnClickListener {

    public final main_bulk activity;

    public final AlertDialog dialog;


    public final int mode;


    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:

                main_bulk c = activity;

                Dialog x = dialog;

                x.dismiss();

                Intent i1 = new Intent(c, LockScreen.class);

                c.lockLauncher.launch(i1);

                break;
            default:
                main_bulk c1 = activity;

                Dialog x1 = dialog;

                x1.dismiss();

                // numbersText is written back to the activity, so it keeps the joined list after
                // this click; for example, numbers [12, 34] become "12,34". The amounts are joined
                // in the same order, so they must stay index-aligned with the numbers.
                c1.numbersText = TextUtils.join(",", c1.numbers);

                String f = TextUtils.join(",", c1.amounts);

                BetPlacer.placeBet(c1, c1.numbersText, f, c1.typesText, c1.timing, c1.marketName, "");

                break;
        }
    }

    public BulkBetDialogListener(main_bulk c, AlertDialog x, int mode) {

        this.mode = mode;


        activity = c;
        this.dialog = x;
    }
}
