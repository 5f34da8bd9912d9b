/*
 * RecyclerView adapter that shows one row per market from four parallel lists (names, statuses,
 * times and values), indexed by position. A row whose status is exactly "1" gets a green
 * background and a MarketOpenClickListener for its position. Every other row gets a red background
 * and a MarketClosedClickListener.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.bazar;

import java.util.ArrayList;

import sports.point.app.R;

public final class MarketListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final String market;
    public ArrayList<String> names;
    public ArrayList<String> statuses;
    public ArrayList<String> times;
    public ArrayList<String> values;

    /**
     * The empty lists created first are replaced at once by the passed lists, which are kept by
     * reference. Later changes the caller makes to them show up in the adapter.
     */
    public MarketListAdapter(bazar context, String s, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.names = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.times = new ArrayList<>();
        this.values = new ArrayList<>();
        this.context = context;
        this.market = s;
        this.names = arrayList;
        this.statuses = arrayList2;
        this.times = arrayList3;
        this.values = arrayList4;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from times alone. names and statuses must hold at least as many
        // entries, or onBindViewHolder throws IndexOutOfBoundsException.
        return this.times.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        String name = this.names.get(i);
        marketViewHolder.nameView.setText(name);
        String time = this.times.get(i);
        marketViewHolder.timeView.setText(time);
        // A null status throws NullPointerException here. Any other text, such as "0" or " 1",
        // counts as closed.
        boolean equals = this.statuses.get(i).equals("1");
        Context context = this.context;
        View view = marketViewHolder.layout;
        if (equals) {
            view.setBackgroundColor(context.getResources().getColor(R.color.md_green_800));
            view.setOnClickListener(new MarketOpenClickListener(this, i));
        } else {
            view.setOnClickListener(new MarketClosedClickListener(this));
            view.setBackgroundColor(context.getResources().getColor(R.color.md_red_600));
        }
        // A non-recyclable holder is never reused for another position, so the colour and listener
        // set here stay with this row.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = androidx.fragment.app.t0_2.j(recyclerView, R.layout.market_layout, recyclerView, false);
        return new MarketViewHolder(view);
    }

    /**
     * Holds the row's layout and its name and time views, looked up once from the inflated
     * market_layout.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView timeView;

        public MarketViewHolder(View view) {
            super(view);
            RelativeLayout relativeLayout = view.findViewById(R.id.layout);
            this.layout = relativeLayout;
            TextView textView = view.findViewById(R.id.name);
            this.nameView = textView;
            TextView textView2 = view.findViewById(R.id.time);
            this.timeView = textView2;
        }
    }

}
