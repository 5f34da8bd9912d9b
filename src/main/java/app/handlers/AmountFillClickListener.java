/*
 * Writes a preset amount string into the deposit_money screen's amount field on click, replacing
 * whatever text the field held.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import com.sara777.androidmatkaa.deposit_money;

import sports.point.app.R;

public final class AmountFillClickListener implements View.OnClickListener {
    public final deposit_money dialog;
    public final String amount;

    public AmountFillClickListener(deposit_money deposit_money, String str) {
        this.dialog = deposit_money;
        this.amount = str;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.dialog.findViewById(R.id.amount)).setText(this.amount);
    }
}
