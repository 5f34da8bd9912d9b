/*
 * RecyclerView adapter for passbook transactions. It is built from six parallel string lists
 * (date, amount, type, remark, balance before and after) plus a list of PassbookItem detail
 * records, all indexed by adapter position. Binding fills the summary row and colours the amount
 * by transaction type. For items with details, it also shows an expand icon, fills the extra bet
 * fields and attaches ActionClickListener and BetDialogClickListener.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.passbook;

import java.util.ArrayList;

import sports.point.app.R;

public class PassbookAdapter extends RecyclerView.Adapter {


    public final Context context;
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforeAmounts = new ArrayList<>();
    public ArrayList<String> afterAmounts = new ArrayList<>();
    /**
     * Must hold one PassbookItem per date; each item's hasDetails flag decides whether the
     * expanded section is filled.
     */
    public ArrayList<PassbookItem> items = new ArrayList<>();

    /**
     * The lists are stored by reference, so the caller keeps ownership and must keep them all the
     * same length as dates.
     */
    public PassbookAdapter(passbook passbook, ArrayList date, ArrayList amount, ArrayList type, ArrayList remark, ArrayList beforeDeduction, ArrayList afterDeduction, ArrayList items) {
        this.context = passbook;
        this.dates = date;
        this.amounts = amount;
        this.types = type;
        this.remarks = remark;
        this.beforeAmounts = beforeDeduction;
        this.afterAmounts = afterDeduction;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.fragment.app.t0_2.j(parent, R.layout.passbook, parent, false);
        return new PassbookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        PassbookViewHolder holder = (PassbookViewHolder) h;
        holder.dateView.setText(dates.get(position));
        holder.amountView.setText(amounts.get(position));
        // Any remark containing "Deposit by", for example "Deposit by UPI", is shown simply as
        // "Deposit", and other remarks pass through unchanged. contains is case-sensitive, so
        // "deposit by" stays as it is.
        String remark = remarks.get(position).contains("Deposit by") ? "Deposit" : remarks.get(position);
        holder.remarkView.setText(remark);
        holder.beforeDeductionView.setText(beforeAmounts.get(position));
        holder.afterDeductionView.setText(afterAmounts.get(position));

        String credit = "credit";
        // Only the exact, case-sensitive value "credit" turns green; "debit", "Credit" or any
        // other value turns red.
        if (types.get(position).equals(credit)) {
            holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
                holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        }

        // The icon's visibility is set in both branches because holders are recycled; without the
        // GONE branch, a row could keep the visible icon of an earlier item.
        if (items.get(position).hasDetails) {
            holder.expIcon.setVisibility(View.VISIBLE);
            holder.exType.setText(items.get(position).type);
            holder.exGame.setText(items.get(position).game);
            holder.exMarket.setText(items.get(position).market);
            // The expanded date reuses the summary dates list rather than a field of PassbookItem.
            holder.exDate.setText(dates.get(position));

            holder.exPlayed.setText(items.get(position).played);
            holder.exWin.setText(items.get(position).win);
            holder.exBid.setText(items.get(position).bid);
            holder.exStatus.setText(items.get(position).status);
            holder.exNumber.setText(items.get(position).number);

            // A new listener pair is created on every bind with this holder; the numbers 5 and 12
            // are passed to those classes unchanged.
            holder.expIcon.setOnClickListener(new ActionClickListener(this, 5, holder));
            holder.topView.setOnClickListener(new BetDialogClickListener(this, 12, holder));
        } else {
            holder.expIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows dates; a shorter amounts, types, remarks, balance or items list makes
        // binding throw IndexOutOfBoundsException.
        return dates.size();
    }

    /**
     * Holds the views of one passbook row, looked up by id once per holder so that binding does
     * not search the view tree again.
     */
    public class PassbookViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;
        public final TextView beforeDeductionView;
        public final TextView afterDeductionView;
        public final RelativeLayout topView;
        public TextView exDate;
        public final TextView exWin;
        public final TextView exBid;
        public final TextView exStatus;
        public final TextView exNumber;
        public final TextView exPlayed;
        public final TextView exType;
        public final LinearLayout exView;
        public final TextView exGame;
        public final TextView exMarket;
        public final ImageView expIcon;

        public PassbookViewHolder(View itemView) {
            super(itemView);
            this.dateView = itemView.findViewById(R.id.date);
            this.amountView = itemView.findViewById(R.id.amount);
            this.remarkView = itemView.findViewById(R.id.remark);
            this.beforeDeductionView = itemView.findViewById(R.id.before_deduction);
            this.afterDeductionView = itemView.findViewById(R.id.after_deduction);
            this.expIcon = itemView.findViewById(R.id.exp_icon);

            this.topView = itemView.findViewById(R.id.topView);

            this.exView = itemView.findViewById(R.id.ex_view);
            this.exType = itemView.findViewById(R.id.ex_type);
            this.exGame = itemView.findViewById(R.id.ex_game);
            this.exMarket = itemView.findViewById(R.id.ex_market);
            this.exDate = itemView.findViewById(R.id.ex_date);
            this.exDate = itemView.findViewById(R.id.ex_date);
            this.exPlayed = itemView.findViewById(R.id.ex_played);
            this.exWin = itemView.findViewById(R.id.ex_win);
            this.exBid = itemView.findViewById(R.id.ex_bid);
            this.exStatus = itemView.findViewById(R.id.ex_status);
            this.exNumber = itemView.findViewById(R.id.ex_number);


        }
    }
}
