/*
 * Shows a list of transactions from four parallel string lists (dates, remarks, amounts and
 * statuses), all read at the same index for one row. onCreateViewHolder inflates the transaction
 * row and TransactionViewHolder caches its views. onBindViewHolder sets the date, a shortened
 * remark and a rupee amount, then maps the status word to one of four badge layouts. The row count
 * comes from the dates list.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class TransactionStatusAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces these empty lists with the caller's list references, so changes the
     * caller makes later are read by later binds.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();

    public TransactionStatusAdapter(ArrayList dates, ArrayList remarks, ArrayList amounts, ArrayList statuses) {
        this.dates = dates;
        this.remarks = remarks;
        this.amounts = amounts;
        this.statuses = statuses;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        CharSequence text = this.dates.get(position);
        viewHolder.dateView.setText(text);
        ArrayList<String> remarks = this.remarks;
        // Any remark containing "Deposit by" is shown as just "Deposit"; for example, "Deposit by
        // admin" becomes "Deposit". Other remarks show unchanged.
        CharSequence text2 = remarks.get(position).contains("Deposit by") ? "Deposit" : remarks.get(position);
        viewHolder.remarkView.setText(text2);
        // An amount of "250" shows as "₹250"; the string is used as given, with no number
        // formatting.
        String amountText = "₹" + this.amounts.get(position);
        viewHolder.amountView.setText(amountText);
        String status = this.statuses.get(position);
        int statusIndex;
        // The String switch uses equals, so the match is exact and case-sensitive, and "Completed"
        // falls to the default; a null status throws NullPointerException here.
        switch (status) {
            case "completed":
                statusIndex = 0;
                break;
            case "failed":
                statusIndex = 1;
                break;
            case "pending":
                statusIndex = 2;
                break;
            case "cancelled":
                statusIndex = 3;
                break;
            default:
                statusIndex = -1;
                break;
        }
        // Each row shows at most one of the four status badges, using VISIBLE (0) and GONE (8).
        View cancelledView = viewHolder.cancelledLayout;
        View failedView = viewHolder.failedLayout;
        View successView = viewHolder.successLayout;
        View pendingView = viewHolder.pendingLayout;
        // Every case sets all four badges, because a badge left VISIBLE from an earlier row would
        // otherwise remain on a recycled row.
        switch (statusIndex) {
            case 0:
                pendingView.setVisibility(8);
                successView.setVisibility(0);
                failedView.setVisibility(8);
                cancelledView.setVisibility(8);
                break;
            case 1:
                pendingView.setVisibility(8);
                successView.setVisibility(8);
                cancelledView.setVisibility(8);
                failedView.setVisibility(0);
                break;
            case 2:
                pendingView.setVisibility(0);
                successView.setVisibility(8);
                failedView.setVisibility(8);
                cancelledView.setVisibility(8);
                break;
            case 3:
                pendingView.setVisibility(8);
                successView.setVisibility(8);
                cancelledView.setVisibility(0);
                failedView.setVisibility(8);
                break;
            // An unknown status shows no badge, so a reused row drops the badge it showed before.
            default:
                pendingView.setVisibility(8);
                successView.setVisibility(8);
                failedView.setVisibility(8);
                cancelledView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new TransactionViewHolder(t0_2.j(recyclerView, R.layout.transaction, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        // dates sets the row count; remarks, amounts and statuses must be at least as long, or
        // binding throws IndexOutOfBoundsException.
        return this.dates.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final LinearLayout cancelledLayout;
        public final TextView dateView;
        public final LinearLayout failedLayout;
        public final LinearLayout pendingLayout;
        public final TextView remarkView;
        public final LinearLayout successLayout;

        /**
         * Finds each child view once, so binding only sets text and visibility.
         */
        public TransactionViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.amountView = (TextView) view.findViewById(R.id.amount);
            this.remarkView = (TextView) view.findViewById(R.id.remark);
            this.successLayout = (LinearLayout) view.findViewById(R.id.success);
            this.pendingLayout = (LinearLayout) view.findViewById(R.id.pending);
            this.failedLayout = (LinearLayout) view.findViewById(R.id.failed);
            this.cancelledLayout = (LinearLayout) view.findViewById(R.id.cancelled);
        }
    }
}
