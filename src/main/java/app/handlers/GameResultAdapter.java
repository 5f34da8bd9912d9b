/*
 * Lists game names beside their results, one row per index of two parallel lists, with each row
 * built from starline_result_layout.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.ResultViewHolder> {
    public ArrayList<String> results;
    public ArrayList<String> names;

    /**
     * Holds the caller's lists directly, so each bind shows whatever they contain at that moment.
     */
    public GameResultAdapter(ArrayList<String> gameNames, ArrayList<String> gameResults) {
        this.names = new ArrayList<String>();
        this.results = new ArrayList<String>();
        this.names = gameNames;
        this.results = gameResults;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ResultViewHolder(androidx.fragment.app.t0_2.j(viewGroup, R.layout.starline_result_layout, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        // The count comes from names alone. results needs an entry for every name, or
        // onBindViewHolder throws IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int i) {
        CharSequence gameName = names.get(i);
        holder.nameView.setText(gameName);
        CharSequence gameResult = results.get(i);
        holder.resultView.setText(gameResult);

    }

    /**
     * Looks up the name and result views once per row view, so binding only has to set text.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView resultView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.resultView = (TextView) itemView.findViewById(R.id.result);

        }


    }
}
