/*
 * Binds each JSON bid record in items to a played-row view. onCreateViewHolder inflates the row
 * and BidViewHolder looks up its views once, then onBindViewHolder copies the record's string
 * fields into them on every bind.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import sports.point.app.R;

/**
 * The bid history list: one played-bid row per item, each field read from the item by the name of
 * the row's view.
 */
public final class GameHistoryAdapter extends RecyclerView.Adapter<GameHistoryAdapter.BidViewHolder> {
    /**
     * Filled from outside; after changing it the adapter must be told, for example through
     * notifyDataSetChanged, since nothing here watches the list.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(GameHistoryAdapter.BidViewHolder holder, int position) {
        // optString turns a missing key into an empty string, so a partial record leaves blank
        // fields instead of throwing.
        JSONObject item = this.items.get(position);
        holder.date.setText(item.optString("date"));
        holder.bazar.setText(item.optString("bazar"));
        holder.amount.setText(item.optString("amount"));
        holder.bet.setText(item.optString("bet"));
        holder.time.setText(item.optString("time"));
        holder.bidId.setText(item.optString("bid_id"));
        holder.game.setText(item.optString("game"));
        String status = item.optString("bid_status");
        holder.bidStatus.setText(status);
        // Depends only on bid_status: an empty or missing status hides the win-amount view, and
        // any text shows it. Both branches are set because a recycled holder keeps the previous
        // row's visibility.
        holder.winAmountView.setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final GameHistoryAdapter.BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attach is false because the RecyclerView adds the row itself; parent supplies both the
        // inflater's context and the layout-params root.
        return new GameHistoryAdapter.BidViewHolder(t0_2.j(parent, R.layout.played, parent, false));
    }

    public static final class BidViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView bazar;
        public final TextView amount;
        public final TextView bet;
        public final TextView time;
        public final TextView bidId;
        public final TextView game;
        public final TextView bidStatus;
        public final View winAmountView;

        public BidViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.date);
            this.bazar = (TextView) view.findViewById(R.id.bazar);
            this.amount = (TextView) view.findViewById(R.id.amount);
            this.bet = (TextView) view.findViewById(R.id.bet);
            this.time = (TextView) view.findViewById(R.id.time);
            this.bidId = (TextView) view.findViewById(R.id.bid_id);
            this.game = (TextView) view.findViewById(R.id.game);
            this.bidStatus = (TextView) view.findViewById(R.id.bid_status);
            this.winAmountView = view.findViewById(R.id.win_amount_view);
        }
    }
}
