/*
 * RecyclerView adapter that shows result history as rows pairing a market name with its result. It
 * reads the two lists by the same position, and the row count comes from the market names.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> resultValues = new ArrayList<>();

    /**
     * The raw lists replace the empty defaults. Their entries must line up by index.
     */
    public HistoryAdapter(ArrayList market_names, ArrayList result) {
        marketNames = market_names;
        resultValues = result;
    }

    @Override public final int getItemCount() {
        // If resultValues is shorter than marketNames, binding the extra rows throws
        // IndexOutOfBoundsException.
        return marketNames.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView resultText, marketText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.result);
            marketText = itemView.findViewById(R.id.market);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves attaching the row to RecyclerView itself.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_history, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        viewHolder.marketText.setText(marketNames.get(position));
        viewHolder.resultText.setText(resultValues.get(position));
    }

}
