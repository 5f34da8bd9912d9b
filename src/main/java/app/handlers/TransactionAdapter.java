/*
 * Lists transactions in a RecyclerView from three parallel string lists: remarks, amounts and
 * dates. The row count comes from remarks. Each row i shows the i-th entry of every list in the
 * transaction_details layout's remark, amount and date views, so amounts and dates must be at
 * least as long as remarks.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These empty lists are replaced by the constructor's arguments.
     */
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * The caller's lists are kept by reference, so later changes to them appear only after the
     * adapter is notified in the usual RecyclerView way.
     */
    public TransactionAdapter(ArrayList<String> remarks, ArrayList<String> amounts, ArrayList<String> dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TransactionViewHolder(androidx.fragment.app.t0_2.j(viewGroup, R.layout.transaction_details, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.remarks.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;
        public final TextView remarkText;

        public TransactionViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.date);
            this.amountText = (TextView) view.findViewById(R.id.amount);
            this.remarkText = (TextView) view.findViewById(R.id.remark);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        String remark = this.remarks.get(i);
        holder.remarkText.setText(remark);
        String amount = this.amounts.get(i);
        holder.amountText.setText(amount);
        String date = this.dates.get(i);
        holder.dateText.setText(date);
    }

}
