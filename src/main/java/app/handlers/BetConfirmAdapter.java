package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

/**
 * Adapter for a bet history list built from three parallel lists, one row per index.
 */
public final class BetConfirmAdapter extends RecyclerView.Adapter<BetConfirmAdapter.BetViewHolder> {
   public final ArrayList<String> amounts;
   public final ArrayList<String> dates;
   public final ArrayList<String> remarks;

   public BetConfirmAdapter(ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks) {
      // The lists are held by reference, not copied; later changes to them show only after a
      // notify call.
      this.dates = dates;
      this.amounts = amounts;
      this.remarks = remarks;
   }

   @Override
   public final int getItemCount() {
      // The row count follows dates alone, so amounts and remarks must hold at least as many
      // entries, or binding throws IndexOutOfBoundsException.
      return this.dates.size();
   }

   @Override
   public final void onBindViewHolder(BetConfirmAdapter.BetViewHolder holder, int position) {
      // All three lists are read at the same position, so they must stay aligned index by index.
      String date = this.dates.get(position);
      holder.date.setText(date);
      String remark = this.remarks.get(position);
      holder.remark.setText(remark);
      String amount = this.amounts.get(position);
      holder.amount.setText(amount);
   }

   /**
    * viewType is ignored, so every row uses the same layout.
    */
   @Override
   public final BetConfirmAdapter.BetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row layout must contain views with the ids date, amount and remark, or the holder
      // fields will be null.
      View view = t0_2.j(parent, R.layout.single_bets_confirm, parent, false);
      return new BetConfirmAdapter.BetViewHolder(view);
   }

   /**
    * Being an inner class, each holder keeps a reference to its enclosing adapter.
    */
   public final class BetViewHolder extends RecyclerView.ViewHolder {
      public final TextView amount;
      public final TextView date;
      public final TextView remark;

      public BetViewHolder(View view) {
         super(view);
         // The views are looked up once per holder and reused on every bind.
         TextView dateView = (TextView) view.findViewById(R.id.date);
         this.date = dateView;
         TextView amountView = (TextView) view.findViewById(R.id.amount);
         this.amount = amountView;
         TextView remarkView = (TextView) view.findViewById(R.id.remark);
         this.remark = remarkView;
      }
   }
}
