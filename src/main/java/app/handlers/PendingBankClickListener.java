/*
 * Click handler for a bank history row that opens the adapter's pending dialog by calling the
 * static BankHistoryAdapter.showPendingDialog with the adapter it was created with.
 */
package app.handlers;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class PendingBankClickListener implements View.OnClickListener {

    public final BankHistoryAdapter adapter;
    public final BankHistoryAdapter.BankViewHolder holder;

    public PendingBankClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CardView cardView = holder.mainView;
        BankHistoryAdapter.showPendingDialog(adapter);
    }
}
