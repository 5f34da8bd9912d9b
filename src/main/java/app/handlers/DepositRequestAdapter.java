/*
 * RecyclerView adapter for the deposit-history list, built from six parallel string lists that
 * DepositHistory supplies, one entry per request. Each row shows the date, amount, note, fund id
 * and status. A receipt link appears only when a receipt path is present. The status text colour
 * and icon follow the status value. The row count comes from amounts, so all six lists must have
 * the same length.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.SelectionClickListener;

import com.bumptech.glide.Glide;

import com.sara777.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import sports.point.app.R;

public final class DepositRequestAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces these initial lists with the caller's own lists, not copies. Later
     * changes to those lists therefore show up on the next bind.
     */
    public ArrayList<String> amounts = new ArrayList<>();

    public ArrayList<String> fundIds = new ArrayList<>();

    public ArrayList<String> notes = new ArrayList<>();

    public ArrayList<String> dates = new ArrayList<>();

    public ArrayList<String> statuses = new ArrayList<>();

    public ArrayList<String> receipts = new ArrayList<>();

    /**
     * Used for colour resources and as the Glide loading context.
     */
    public final Context context;

    public DepositRequestAdapter(DepositHistory depositHistory, ArrayList<String> amounts, ArrayList<String> fundIds, ArrayList<String> notes, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> receipts) {
        this.context = depositHistory;
        this.amounts = amounts;
        this.fundIds = fundIds;
        this.notes = notes;
        this.dates = dates;
        this.statuses = statuses;
        this.receipts = receipts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DepositRequestHolder(t0_2.j(parent, R.layout.deposit_requests, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DepositRequestHolder holder = (DepositRequestHolder) viewHolder;

        holder.dateView.setText(dates.get(i));
        holder.amountView.setText(amounts.get(i));
        holder.noteView.setText(notes.get(i));
        holder.fundIdView.setText(fundIds.get(i));
        holder.statusView.setText(statuses.get(i));
        // An empty string and the bare "uploads/" prefix both count as no receipt. For example,
        // "uploads/r1.jpg" shows the link and "uploads/" hides it.
        if (!receipts.get(i).equals("") && !receipts.get(i).equals("uploads/")) {
            holder.receiptView.setVisibility(View.VISIBLE);
            // The listener is set only in the visible branch. A hidden row may keep an old
            // listener from a recycled holder, but it cannot be tapped while GONE.
            holder.receiptView.setOnClickListener(new SelectionClickListener(this, i, 1));
        } else {
            holder.receiptView.setVisibility(View.GONE);
        }

        // Matching is exact and case-sensitive: "Pending" is yellow and "Completed" is green.
        // Every other value, including unexpected ones, is red with the close icon.
        if (statuses.get(i).equals("Pending")) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_yellow_700));
            Glide.with(context).load(R.drawable.pending).into(holder.statusImageView);
        } else if (statuses.get(i).equals("Completed")) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_700));
            Glide.with(context).load(R.drawable.success_green).into(holder.statusImageView);
        } else {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_700));
            Glide.with(context).load(R.drawable.close_icon).into(holder.statusImageView);
        }
    }

    @Override
    public int getItemCount() {
        // Only amounts sets the count; if another list is shorter, get(i) throws
        // IndexOutOfBoundsException while binding.
        return amounts.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them without repeated
     * findViewById calls.
     */
    public static final class DepositRequestHolder extends RecyclerView.ViewHolder {

        public final TextView amountView;

        public final TextView noteView;

        public final TextView fundIdView;

        public final TextView dateView;

        public final TextView statusView;

        public final TextView receiptView;

        public final ImageView statusImageView;

        public DepositRequestHolder(@NonNull View v) {
            super(v);

            dateView = (TextView) v.findViewById(R.id.date);
            amountView = (TextView) v.findViewById(R.id.amount);
            statusView = (TextView) v.findViewById(R.id.status);
            noteView = (TextView) v.findViewById(R.id.note);

            v.findViewById(R.id.pending);
            statusImageView = (ImageView) v.findViewById(R.id.status_image);

            fundIdView = (TextView) v.findViewById(R.id.fund_id);
            receiptView = (TextView) v.findViewById(R.id.receipt);
        }
    }
}
