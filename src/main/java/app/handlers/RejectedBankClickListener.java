/*
 * On a tap on a bank history row, calls BankHistoryAdapter's static showPendingDialog with this
 * adapter. The holder is stored, but the dialog call receives only the adapter.
 */
package app.handlers;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class RejectedBankClickListener implements View.OnClickListener {
    public final BankHistoryAdapter adapter;
    public final BankHistoryAdapter.BankViewHolder holder;

    public RejectedBankClickListener(BankHistoryAdapter bankHistoryAdapter, BankHistoryAdapter.BankViewHolder bankViewHolder) {
        this.adapter = bankHistoryAdapter;
        this.holder = bankViewHolder;
    }

    @Override
    public void onClick(View v) {
        CardView mainView = holder.mainView;
        BankHistoryAdapter.showPendingDialog(adapter);
    }
}
