/*
 * Handles cancelling the game history filter dialog. It restores the five check boxes to the open,
 * close, win, loss and pending flags kept on GameHistory, shows the full list again and dismisses
 * the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.sara777.androidmatkaa.GameHistory;

public final class FilterCancelListener implements DialogInterface.OnCancelListener {
    public final GameHistory history;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final AlertDialog dialog;

    public FilterCancelListener(GameHistory gameHistory, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, AlertDialog alertDialog) {
        this.history = gameHistory;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.dialog = alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        GameHistory history = this.history;
        // The boxes go back to the stored flags, so any ticks made in the dialog before cancelling
        // are dropped.
        checkBox1.setChecked(history.openChecked);
        checkBox2.setChecked(history.closeChecked);
        checkBox3.setChecked(history.winChecked);
        checkBox4.setChecked(history.lossChecked);
        checkBox5.setChecked(history.pendingChecked);
        // Points the adapter at allItems itself, the whole list, so any earlier filter stays
        // undone until another one is applied.
        history.adapter.items = history.allItems;
        history.adapter.notifyDataSetChanged();
        history.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
