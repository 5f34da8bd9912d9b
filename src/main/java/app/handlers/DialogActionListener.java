package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.digit_based_jodi;

/**
 * Submit button of the digit-based jodi confirm dialog: closes the dialog and places the listed
 * bids, as the other bet screens' confirm listeners do.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final digit_based_jodi activity;
    /** Selects the variant; 7 is the digit-based jodi submit, the only one in use. */
    public final int kind;
    public final AlertDialog dialog;

    public DialogActionListener(digit_based_jodi activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so its submit cannot be tapped again while the bet is
        // being placed.
        dialog.dismiss();
        // numbersText and typesText were joined when the dialog was built; the amounts are joined
        // here in the same order.
        String amounts = TextUtils.join(",", activity.amounts);
        // game and market are read from the activity at submit time. The amounts join the same
        // way, so ["10","20"] becomes "10,20".
        BetPlacer.placeBet(activity, activity.numbersText, amounts, activity.typesText, activity.game, activity.market, "");
    }
}
