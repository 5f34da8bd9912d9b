/*
 * Applies the filter dialog's choices to GameHistory. It copies five checkbox states into the
 * screen's open, close, win, loss and pending flags, and takes the selector's current items as the
 * applied selection. It then closes the dialog and reloads the history from page 0.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.sara777.androidmatkaa.GameHistory;

public final class HistoryFilterListener implements View.OnClickListener {
    public final CheckBox checkA;
    public final CheckBox checkB;
    public final CheckBox checkC;
    public final CheckBox checkD;
    public final CheckBox checkE;
    public final AlertDialog dialog;
    public final GameHistory historyScreen;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameHistory history = this.historyScreen;
        history.openChecked = this.checkA.isChecked();
        history.closeChecked = this.checkB.isChecked();
        history.winChecked = this.checkC.isChecked();
        history.lossChecked = this.checkD.isChecked();
        history.pendingChecked = this.checkE.isChecked();
        history.appliedSelection = history.selector.items;
        this.dialog.dismiss();
        // The page is reset before loading, so the new filter is loaded starting from the first
        // page.
        history.page = 0;
        history.loadHistory();
    }

    /**
     * The five checkboxes must be passed in open, close, win, loss, pending order, because onClick
     * copies them into those flags in that order.
     */
    public HistoryFilterListener(GameHistory history, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, AlertDialog create) {
        this.historyScreen = history;
        this.checkA = checkBox;
        this.checkB = checkBox2;
        this.checkC = checkBox3;
        this.checkD = checkBox4;
        this.checkE = checkBox5;
        this.dialog = create;
    }


}
