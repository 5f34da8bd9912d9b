/*
 * Lists starline market names for the starline_markets screen. Each row is inflated from
 * R.layout.market_starline_layout and shows the name at its position. Its layout gets a
 * StarlineMarketClickListener that opens that market's timings.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import sports.point.app.R;

public final class StarlineMarketsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's own list, so the caller's later
     * changes show up once the adapter is notified.
     */
    public ArrayList<String> items = new ArrayList<>();
    public final Context context;
    /**
     * Raw list parameter; its elements are read as Strings, so anything else fails when a row is
     * bound.
     */
    public StarlineMarketsAdapter(starline_markets context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = androidx.fragment.app.t0_2.j(viewGroup, R.layout.market_starline_layout, viewGroup, false);
        return new StarlineMarketsAdapter.MarketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Set data to the ViewHolder items
        StarlineMarketsAdapter.MarketViewHolder holder = (StarlineMarketsAdapter.MarketViewHolder) viewHolder;
        String name = items.get(position);
        holder.nameView.setText(name);
        // A new listener is made on every bind, capturing the position the row has at that moment.
        holder.layout.setOnClickListener(new StarlineMarketClickListener(this,position));
        // Rows of this list are kept out of recycling
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RelativeLayout layout;

        // Constructor
        public MarketViewHolder(View view) {
            super(view);
            // Initialize the views

            layout = (RelativeLayout) view.findViewById(R.id.layout);
            nameView = (TextView) view.findViewById(R.id.name);

            TextView timeView = (TextView) view.findViewById(R.id.time);

        }

    }

}
