/*
 * Selects one of two options on a BettingGroup: index 0 passes secondOption to selectOption and
 * any other index passes secondAltOption. Each branch reads the group's fields at click time and
 * returns.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

public final class SecondDigitOptionClickListener implements View.OnClickListener {
    public final int index;
    public final BettingGroup group;

    public SecondDigitOptionClickListener(BettingGroup group, int i) {
        this.index = i;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BettingGroup bettingGroup = this.group;
                bettingGroup.selectOption(bettingGroup.secondOption);
                return;
            default:
                BettingGroup bettingGroup2 = this.group;
                bettingGroup2.selectOption(bettingGroup2.secondAltOption);
                return;
        }
    }
}
