/*
 * Shows one bet history row per index of three parallel lists (date, amount and remark). Each
 * row's delete icon is wired to a DialogClickListener built with this adapter, action 0 and that
 * row's holder.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class BetHistoryAdapter extends RecyclerView.Adapter<BetHistoryAdapter.BetViewHolder> {
    public ArrayList<String> remarks;
    public final PositionCallback listener;
    public ArrayList<String> dates;
    public ArrayList<String> amounts;

    /**
     * Stores the caller's list objects as they are, not copies, so changes the caller makes to
     * them show up on the next notify call.
     */
    public BetHistoryAdapter(ArrayList dates,
                      ArrayList amounts, ArrayList remarks, PositionCallback positionListener) {
        this.dates = new ArrayList<String>();
        this.amounts = new ArrayList<String>();
        this.remarks = new ArrayList<String>();
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
        this.listener = positionListener;
    }

    @Override
    public BetViewHolder onCreateViewHolder(ViewGroup view, int i) {
        return new BetViewHolder(androidx.fragment.app.t0_2.j(view, R.layout.single_bets, view, false));
    }

    @Override
    public int getItemCount() {
        // The row count comes from dates alone, so amounts and remarks must hold at least as many
        // entries, or binding throws IndexOutOfBoundsException.
        return dates.size();
    }

    @Override
    public void onBindViewHolder(BetViewHolder holder, int i) {
        CharSequence as = dates.get(i);
        holder.dateView.setText(as);
        CharSequence charSequence = remarks.get(i);
        holder.remarkView.setText(charSequence);
        CharSequence amount = amounts.get(i);
        holder.amountView.setText(amount);
        // A new listener is made on every bind, so a recycled holder replaces the one left from
        // its previous position.
        holder.deleteView.setOnClickListener(new DialogClickListener(this, 0, holder));
    }

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;
        public final ImageView deleteView;
        public BetViewHolder(View itemView) {
            super(itemView);
            this.dateView = (TextView) itemView.findViewById(R.id.date);
            this.amountView = (TextView) itemView.findViewById(R.id.amount);
            this.remarkView = (TextView) itemView.findViewById(R.id.remark);
            this.deleteView = (ImageView) itemView.findViewById(R.id.delete);
        }
    }
}
