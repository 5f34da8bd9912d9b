/*
 * RecyclerView adapter for the market list. Each row shows a name, a result, open and close times
 * and a status line, with chart and play buttons. Six parallel lists are read by the same
 * position, and the row count comes from results. The open and running flags decide whether the
 * play button opens game selection on a green background or a market-closed handler on a gray one.
 * A "HOLIDAY" open time then overrides the status text.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * The six lists hold string values per market, and every list must be at least as long as
     * results.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> openStatus = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> runningStatus = new ArrayList<>();

    public ResultAdapter(Context context,
                  ArrayList<String> names,
                  ArrayList<String> results,
                  ArrayList<String> openStatus,
                  ArrayList<String> openTimes,
                  ArrayList<String> closeTimes,
                  ArrayList<String> runningStatus) {
        this.context = context;
        this.names = names;
        this.results = results;
        this.openStatus = openStatus;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.runningStatus = runningStatus;
    }

    @Override public final int getItemCount() {
        // The count follows results, so a shorter names, openTimes, closeTimes, openStatus or
        // runningStatus list throws IndexOutOfBoundsException while binding.
        return results.size();
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText, resultText, openTimeText, closeTimeText, statusText;
        public final LinearLayout playView;
        public final LinearLayout chartLayout;
        public final LinearLayout playGame;
        public final ImageView playImage;

        public ResultViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name);
            playImage = itemView.findViewById(R.id.play_image);
            resultText = itemView.findViewById(R.id.result);
            openTimeText = itemView.findViewById(R.id.open_time);
            closeTimeText = itemView.findViewById(R.id.close_time);
            playGame = itemView.findViewById(R.id.play_game);
            LinearLayout layout = itemView.findViewById(R.id.layout);
            statusText = itemView.findViewById(R.id.status);
            chartLayout = itemView.findViewById(R.id.chart);
            playView = itemView.findViewById(R.id.play_vieww);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ResultViewHolder viewHolder = (ResultViewHolder) holder;
        viewHolder.nameText.setText(names.get(position));
        viewHolder.resultText.setText(results.get(position));
        viewHolder.openTimeText.setText(openTimes.get(position));
        viewHolder.closeTimeText.setText(closeTimes.get(position));

        // A new chart listener holding this row's position is attached on every bind, because
        // recycled holders move between positions.
        viewHolder.chartLayout.setOnClickListener(new OpenChartListener(this, position));


        // Either flag set to exactly "1" keeps betting available. For example, openStatus "0" with
        // runningStatus "1" shows "Running for close", while "1" for openStatus shows "Market is
        // open". A null entry throws NullPointerException here.
        if (runningStatus.get(position).equals("1") || openStatus.get(position).equals("1")) {
            viewHolder.statusText.setText(openStatus.get(position).equals("1") ? "Market is open" : "Running for close");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_green_800));
            viewHolder.playView.setBackground(context.getResources().getDrawable(R.drawable.green_button_nopad_nopad));
            // Both branches set the playGame listener, so a recycled holder never keeps the
            // previous market's handler.
            viewHolder.playGame.setOnClickListener(new GameSelectionClickListener(this, position));
            Calendar calendar = Calendar.getInstance();
            Date currentDate = calendar.getTime();

            // Format the date as per your requirement
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String formattedDate = dateFormat.format(currentDate);
            String time_now =  formattedDate + " " +closeTimes.get(position);
            System.out.println(names.get(position));
            System.out.println(time_now);

        } else {
            viewHolder.statusText.setText("Betting is Closed");
            viewHolder.playView.setBackground(context.getResources().getDrawable(R.drawable.gray_button_nopad));
            viewHolder.statusText.setText("Market close for today");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_white_1000));
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_600));
            // Tapping play on a closed market goes to MarketCloseClickListener with this position
            // instead of game selection.
            viewHolder.playGame.setOnClickListener(new MarketCloseClickListener(this, position));
        }

        // The check runs after the open and closed branch, so for a "HOLIDAY" entry its text and
        // red colour replace whatever status was set above. It compares the string exactly, case
        // included.
        if (openTimes.get(position).equals("HOLIDAY")) {
            final int drawableColor = ContextCompat.getColor(context, R.color.back);
            // This tints the play image with R.color.back, while the play listener chosen above is
            // left as it is.
            viewHolder.playImage.setColorFilter(drawableColor);
            viewHolder.statusText.setText("Closed due Holiday");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }

    }

}
