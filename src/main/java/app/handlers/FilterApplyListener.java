/*
 * Applies the game-history filter when its dialog button is pressed. The five flags held on
 * GameHistory are copied onto the five checkboxes, the adapter is pointed at the activity's
 * filteredItems list, and the list is refreshed before the dialog closes.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.sara777.androidmatkaa.GameHistory;

public final class FilterApplyListener implements View.OnClickListener {

    public final GameHistory history;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final AlertDialog dialog;

    public FilterApplyListener(GameHistory history, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox, CheckBox fifthCheckBox, AlertDialog dialog) {
        this.history = history;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        GameHistory history1 = history;
        // The checkboxes are written from the activity's flags, never read. Any filter change must
        // already be stored on GameHistory before this click.
        firstCheckBox.setChecked(history1.openChecked);
        secondCheckBox.setChecked(history1.closeChecked);
        thirdCheckBox.setChecked(history1.winChecked);
        fourthCheckBox.setChecked(history1.lossChecked);
        fifthCheckBox.setChecked(history1.pendingChecked);
        GameHistoryAdapter adapter = history1.adapter;
        // The adapter now shares the filteredItems list reference, so later changes to that list
        // appear after the next notify.
        adapter.items = history1.filteredItems;
        adapter.notifyDataSetChanged();
        history1.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
