/*
 * Selects one of two options on a BettingGroup: index 0 passes firstOption to selectOption and any
 * other index passes firstAltOption. Both fields are read at click time, so the group's current
 * values are used.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

public final class FirstDigitOptionClickListener implements View.OnClickListener {

    public final int index;
    public final BettingGroup group;

    public FirstDigitOptionClickListener(BettingGroup group, int index) {
        this.index = index;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        BettingGroup t = group;
        switch (i) {
            case 0:
                t.selectOption(t.firstOption);
                return;
            default:
                t.selectOption(t.firstAltOption);
        }
    }
}
