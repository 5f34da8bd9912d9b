/*
 * Lists placed bids, one row per index across eight parallel string lists passed in by the caller:
 * date, market, amount, bet, time, bid id, game and status. getItemCount uses only the dates list,
 * so every other list must be at least as long or binding throws IndexOutOfBoundsException. Each
 * row shows the values as text, with "=" removed from the bid id. The status section appears only
 * when the status string is non-empty.
 */
package app.handlers;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class PlayedAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces these empty lists with the caller's own list objects, so the
     * adapter reads whatever those lists hold at bind time.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> bazars = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bets = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> bidIds = new ArrayList<>();
    public ArrayList<String> games = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();


    public PlayedAdapter(ArrayList<String> setDate, ArrayList<String> setBazar, ArrayList<String> amounts1, ArrayList<String> bets1, ArrayList<String> times1, ArrayList<String> id, ArrayList<String> game, ArrayList<String> status) {
        this.dates = setDate;
        this.bazars = setBazar;
        this.amounts = amounts1;
        this.bets = bets1;
        this.times = times1;
        this.bidIds = id;
        this.games = game;
        this.statuses = status;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.played, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PlayedViewHolder holder = (PlayedViewHolder) viewHolder;

        holder.dateView.setText(dates.get(position));
        holder.bazarView.setText(bazars.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.betView.setText(bets.get(position));
        holder.timeView.setText(times.get(position));
        // Every "=" is dropped, so "AB=12=" shows as "AB12".
        holder.bidIdView.setText(bidIds.get(position).replace("=", ""));
        holder.gameView.setText(games.get(position));
        // Each status is logged at error level under the "stats" tag once here and, when
        // non-empty, once more inside the check.
        Log.e("stats", "=" + statuses.get(position));
        // A non-empty status shows the win_amount section and writes the status text; an empty one
        // hides the section with GONE so it takes no space.
        if (!statuses.get(position).equals("")) {
            Log.e("stats", "<=" + statuses.get(position));
            holder.winAmountView.setVisibility(View.VISIBLE);
            holder.bidStatusView.setText(statuses.get(position));
        } else {
            holder.winAmountView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // Row count comes from dates alone.
        return dates.size();
    }

    /**
     * Holds the nine views of one played row, looked up once when the row is created so each bind
     * skips the view-tree search.
     */
    public final class PlayedViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView bazarView;
        public final TextView amountView;
        public final TextView betView;
        public final TextView timeView;
        public final TextView bidIdView;
        public final TextView gameView;
        public final TextView bidStatusView;
        public final LinearLayout winAmountView;


        public PlayedViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            bazarView = itemView.findViewById(R.id.bazar);
            amountView = itemView.findViewById(R.id.amount);
            betView = itemView.findViewById(R.id.bet);
            timeView = itemView.findViewById(R.id.time);
            bidIdView = itemView.findViewById(R.id.bid_id);
            gameView = itemView.findViewById(R.id.game);
            bidStatusView = itemView.findViewById(R.id.bid_status);
            winAmountView = itemView.findViewById(R.id.win_amount_view);
        }

    }
}
