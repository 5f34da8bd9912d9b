/*
 * Shows withdrawal requests in a RecyclerView from seven parallel string lists, where row i takes
 * element i of each. The item count comes from the amounts list alone, so every other list must be
 * at least as long. Binding writes the texts into the holder's views and picks the status colour
 * and icon from the status text.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import sports.point.app.R;

public final class WithdrawRequestsAdapter extends RecyclerView.Adapter {
    /**
     * These empty defaults are replaced by the constructor arguments, which are stored by
     * reference, so the caller's lists back the adapter.
     */
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public final Context context;
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();

    /**
     * Caches the row's text and image views so binding avoids repeated findViewById calls.
     */
    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountNumber;
        public final TextView accountTitle;
        public final TextView amount;
        public final TextView bankName;
        public final TextView date;
        public final TextView holderName;
        public final TextView ifsc;
        public final ImageView statusImage;
        public final TextView status;

        public WithdrawViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.date);
            this.amount = (TextView) view.findViewById(R.id.amount);
            this.status = (TextView) view.findViewById(R.id.status);
            TextView paymentMethod = (TextView) view.findViewById(R.id.payment_method);
            this.accountNumber = (TextView) view.findViewById(R.id.ac_no);
            this.holderName = (TextView) view.findViewById(R.id.holder_name);
            this.bankName = (TextView) view.findViewById(R.id.bank_name);
            this.ifsc = (TextView) view.findViewById(R.id.ifsc);
            view.findViewById(R.id.pending);
            this.statusImage = (ImageView) view.findViewById(R.id.status_image);
            view.findViewById(R.id.bank_view);
            LinearLayout bankBlock = (LinearLayout) view.findViewById(R.id.bank_block);
            LinearLayout holderBlock = (LinearLayout) view.findViewById(R.id.holder_block);
            this.accountTitle = (TextView) view.findViewById(R.id.ac_title);
            TextView receipt = (TextView) view.findViewById(R.id.receipt);
            LinearLayout remarkView = (LinearLayout) view.findViewById(R.id.remark_view);
            TextView remark = (TextView) view.findViewById(R.id.remark);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
        withdrawViewHolder.date.setText(this.dates.get(i));
        withdrawViewHolder.amount.setText(this.amounts.get(i));
        withdrawViewHolder.accountNumber.setText(this.accountNumbers.get(i));
        withdrawViewHolder.status.setText(this.statuses.get(i));
        withdrawViewHolder.bankName.setText(this.bankNames.get(i));
        withdrawViewHolder.holderName.setText(this.holderNames.get(i));
        withdrawViewHolder.ifsc.setText(this.ifscCodes.get(i));
        withdrawViewHolder.accountTitle.setText("Account Number");
        withdrawViewHolder.accountTitle.setText("Withdraw Details");
        // Status matching ignores case: "PENDING" gives yellow with the pending icon, and
        // "successful" gives green with the success icon.
        if (this.statuses.get(i).equalsIgnoreCase("Pending")) {
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_yellow_700));
            // Glide loads the drawable resource into the status image on every bind, replacing
            // whatever the recycled view showed.
            Glide.with(this.context).load(R.drawable.pending).into(withdrawViewHolder.statusImage);
        } else if (this.statuses.get(i).equalsIgnoreCase("Successful")) {
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_green_700));
            Glide.with(this.context).load(R.drawable.success_green).into(withdrawViewHolder.statusImage);
        } else {
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_red_700));
            Glide.with(this.context).load(R.drawable.close_icon).into(withdrawViewHolder.statusImage);
        }
    }

    @Override
    public final int getItemCount() {
        // An empty amounts list means no rows, whatever the other lists hold.
        return this.amounts.size();
    }

    /**
     * Argument order is amounts, account numbers, dates, statuses, bank names, holder names, IFSC
     * codes, which differs from the field order, so callers must follow the parameter list.
     */
    public WithdrawRequestsAdapter(WithdrawRequests withdrawRequests, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7) {
        // The context is the WithdrawRequests activity, used for colours and Glide.
        this.context = withdrawRequests;
        this.amounts = arrayList;
        this.accountNumbers = arrayList2;
        this.dates = arrayList3;
        this.statuses = arrayList4;
        this.bankNames = arrayList5;
        this.holderNames = arrayList6;
        this.ifscCodes = arrayList7;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Each holder wraps a view built from the withdraw_requests layout; the view type i is
        // ignored, so all rows share one layout.
        return new WithdrawViewHolder(androidx.fragment.app.t0_2.j(recyclerView, R.layout.withdraw_requests, recyclerView, false));
    }
}
