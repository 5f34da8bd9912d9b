/*
 * Recomputes a crossing screen's total whenever the watched text, read as the bet amount, changes:
 * the amount times the square of the number of stored unique digits, or a blank total when either
 * value is missing.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

public final class AmountTextWatcher implements TextWatcher {
    public final crossing crossing;

    public AmountTextWatcher(crossing crossing) {
        this.crossing = crossing;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        crossing act = this.crossing;
        if (s != null && s.length() > 0) {
            String str = act.digits;
            if (str != null && str.length() > 0) {
                // Example: amount 10 with digits "123" gives 10 × 3 × 3 = 90. The text must be
                // plain digits, or Integer.parseInt throws.
                act.totalView.setText((Integer.parseInt(s.toString()) * act.digits.length() * act.digits.length()) + "");
                return;
            }
        }
        act.totalView.setText("");
    }


}
