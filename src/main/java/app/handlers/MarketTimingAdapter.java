/*
 * RecyclerView adapter for the starline timings list. It reads parallel lists by position to fill
 * each row's name, result and status. A status of "1" shows "Running now" in green, tints the play
 * icon with the accent colour, and opens StarlineClickListener on tap. Any other status shows
 * "Closed for Today" in red, tints the icon with the back colour, and taps go to
 * MarketCloseDialogListener. The item count comes from keys, so names, status and result must each
 * be at least that long, or binding throws IndexOutOfBoundsException.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

import sports.point.app.R;

public final class MarketTimingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * The constructor replaces these empty lists with the caller's lists, so the adapter reads the
     * caller's own objects at each bind.
     */
    public ArrayList<String> titles = new ArrayList<String>();
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> status = new ArrayList<String>();
    public ArrayList<String> keys = new ArrayList<String>();
    public ArrayList<String> result = new ArrayList<String>();

    public MarketTimingAdapter(
            starline_timings context,
            ArrayList<String> titles,
            ArrayList<String> names,
            ArrayList<String> status,
            ArrayList<String> keys,
            ArrayList<String> result
    ) {
        this.context = context;
        this.titles = titles;
        this.names = names;
        this.status = status;
        this.keys = keys;
        this.result = result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_timing_layout, parent, false);
        return new MarketViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        MarketViewHolder marketHolder = (MarketViewHolder) holder;
        marketHolder.nameView.setText(names.get(position));
        marketHolder.resultView.setText(result.get(position));

        // Only the exact string "1" means running; "0", "" or anything else takes the closed
        // branch, and a null entry throws NullPointerException.
        boolean s = status.get(position).equals("1");

        if (s) {
            marketHolder.statusView.setText("Running now");
            marketHolder.statusView.setTextColor(
                    context.getResources().getColor(R.color.md_black_1000)
            );
            // The second setTextColor overrides the first, so running rows end up green.
            marketHolder.statusView.setTextColor(
                    context.getResources().getColor(R.color.md_green_800)
            );
            // Listeners are attached on every bind with the adapter and the current position, so
            // each tap reports that row's index.
            marketHolder.rowLayout.setOnClickListener(new StarlineClickListener(this, position));
            marketHolder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.accent));

        } else {
            marketHolder.rowLayout.setOnClickListener(new MarketCloseDialogListener(this,position));
            marketHolder.statusView.setTextColor(
                    context.getResources().getColor(R.color.md_green_800)
            );
            marketHolder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.back));
            marketHolder.statusView.setText("Closed for Today");
            // This last color call wins, so closed rows end up red, not green.
            marketHolder.statusView.setTextColor(
                    context.getResources().getColor(R.color.md_red_600)
            );
        }

        // A non-recyclable holder is kept out of the reuse pool, so its view is not rebound for
        // another position.
        marketHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // keys alone decides how many rows exist; titles is stored but is not read here.
        return keys.size();
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout rowLayout;
        public final TextView nameView;
        public final TextView resultView;
        public final TextView statusView;
        public final ImageView playImageView;

        public MarketViewHolder(View view) {
            super(view);
            // These ids must exist in market_timing_layout; a missing id leaves a null field,
            // which causes a NullPointerException in onBindViewHolder.
            rowLayout = (RelativeLayout) view.findViewById(R.id.layout);
            nameView = (TextView) view.findViewById(R.id.name);
            resultView = (TextView) view.findViewById(R.id.result);
            statusView = (TextView) view.findViewById(R.id.status);

            CountdownView timerCountdown = (CountdownView) view.findViewById(R.id.timer);
            playImageView = (ImageView) view.findViewById(R.id.play_image);
        }
    }
}
