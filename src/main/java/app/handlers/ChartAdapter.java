/*
 * Shows a list of name strings, one row each, with two tappable labels per row that hand that
 * row's index to two different chart click handlers. The constructor replaces the initial empty
 * list with the caller's list reference. The item count therefore always follows the current size
 * of the caller's list.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> items = new ArrayList<>();
    public final Context context;

    public ChartAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = t0_2.j(parent, R.layout.chart_layout, parent, false);
        return new ChartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder myViewHolder = (ChartViewHolder) holder;
        String model = items.get(position);

        myViewHolder.nameText.setText(model);

        // Listeners are rebuilt on every bind so the captured position matches the row being
        // shown. The jodi and panel labels each get a different listener type.
        myViewHolder.jodiText.setOnClickListener(new JodiChartClickListener(this,position));
        myViewHolder.panelText.setOnClickListener(new ChartClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The three labels are looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    public final class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView jodiText;
        public final TextView panelText;

        public ChartViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name);
            jodiText = (TextView) view.findViewById(R.id.jodi);
            panelText = (TextView) view.findViewById(R.id.panel);
        }
    }
}
