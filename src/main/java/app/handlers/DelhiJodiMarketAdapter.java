/*
 * Fills a RecyclerView list of markets from five parallel string lists, one entry per row at the
 * same index. onCreateViewHolder inflates the market row layout and MarketViewHolder caches its
 * views. onBindViewHolder then sets the name, result and time text and wires the chart button. It
 * also splits rows by status: running rows get MarketClickListener and the active background, and
 * closed rows get DelhiMarketClosedListener and the plain background.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import sports.point.app.R;

public final class DelhiJodiMarketAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The five lists are parallel, so index i in each describes the same market; the constructor
     * replaces these empty defaults with the caller's list references.
     */
    public ArrayList<String> ids = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();

    public DelhiJodiMarketAdapter(DelhiJodiMarkets context, ArrayList ids, ArrayList statuses, ArrayList names, ArrayList results, ArrayList times) {
        this.context = context;
        this.ids = ids;
        this.statuses = statuses;
        this.names = names;
        this.results = results;
        this.times = times;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MarketViewHolder viewHolder = (MarketViewHolder) holder;
        CharSequence text = this.names.get(position);
        viewHolder.nameView.setText(text);
        CharSequence text2 = this.results.get(position);
        viewHolder.resultView.setText(text2);
        CharSequence text3 = this.times.get(position);
        viewHolder.marketNameView.setText(text3);
        // A new listener is made on each bind, carrying this adapter and the position of the row
        // being bound.
        viewHolder.chartButton.setOnClickListener(new DelhiChartClickListener(this, position));
        // Only the exact string "1" counts as running; any other status, including an empty one,
        // takes the closed branch.
        boolean equals = this.statuses.get(position).equals("1");
        Context context = this.context;
        View layout = viewHolder.layout;
        TextView statusView = viewHolder.statusView;
        int backgroundRes;
        if (equals) {
            statusView.setText("Running now");
            statusView.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            layout.setOnClickListener(new MarketClickListener(this, position));
            backgroundRes = R.drawable.market_box4_active;
        } else {
            layout.setOnClickListener(new DelhiMarketClosedListener(this, position));
            statusView.setTextColor(context.getResources().getColor(R.color.md_red_800));
            statusView.setText("Closed for Today");
            statusView.setTextColor(context.getResources().getColor(R.color.md_red_800));
            backgroundRes = R.drawable.market_box4;
        }
        // The background chosen above goes on the play button, not on the row layout that holds
        // the click listener.
        Drawable drawable = context.getDrawable(backgroundRes);
        LinearLayout linearLayout = viewHolder.playButton;
        linearLayout.setBackground(drawable);
        // A non-recyclable holder is not reused for another position, so the listeners and colors
        // set here stay with the row they were set for.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new MarketViewHolder(t0_2.j(recyclerView, R.layout.market_delhi_layout, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        // names decides the row count; a shorter statuses, results or times list makes
        // onBindViewHolder throw IndexOutOfBoundsException.
        return this.names.size();
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout chartButton;
        public final LinearLayout layout;
        public final TextView marketNameView;
        public final TextView nameView;
        public final LinearLayout playButton;
        public final TextView resultView;
        public final TextView statusView;

        /**
         * Looks up each child view once per holder, so binding doesn't search the view tree again.
         */
        public MarketViewHolder(View view) {
            super(view);
            this.layout = (LinearLayout) view.findViewById(R.id.layout);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.resultView = (TextView) view.findViewById(R.id.result);
            this.statusView = (TextView) view.findViewById(R.id.status);
            CountdownView timerView = (CountdownView) view.findViewById(R.id.timer);
            this.marketNameView = (TextView) view.findViewById(R.id.market_name);
            this.chartButton = (LinearLayout) view.findViewById(R.id.chart);
            this.playButton = (LinearLayout) view.findViewById(R.id.play_button);
        }
    }
}
