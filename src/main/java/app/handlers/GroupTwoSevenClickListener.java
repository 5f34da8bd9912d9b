/*
 * Click handler for the betting-group screen. Index 0 passes group2 to selectGroup and any other
 * index passes group7, so one class serves two views, told apart by the index given at
 * construction.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

public final class GroupTwoSevenClickListener implements View.OnClickListener {
    public final int index;
    public final BettingGroup group;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                group.selectGroup(group.group2);
                break;
            default:
                group.selectGroup(group.group7);
                break;
        }
    }

    public GroupTwoSevenClickListener(BettingGroup group, int index) {
        this.index = index;
        this.group = group;
    }
}
