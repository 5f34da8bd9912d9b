/*
 * Click handler for the betting-group screen. Index 0 passes group1 to selectGroup and any other
 * index passes group6, so one class can serve two views, each with its own index.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

public final class GroupOneSixClickListener implements View.OnClickListener {
    public final int index;
    public final BettingGroup group;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                group.selectGroup(group.group1);
                break;
            default:
                group.selectGroup(group.group6);
                break;
        }
    }

    public GroupOneSixClickListener(BettingGroup group, int index) {
        this.index = index;
        this.group = group;
    }
}
