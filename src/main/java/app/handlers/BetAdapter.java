/*
 * Shows one row per bet number with an editable amount field, backed by a caller-supplied map from
 * number to amount string that outlives the adapter. Binding a row reads that map: a stored amount
 * is copied into the amounts list and shown unless it is "0", while an unseen number gets "0" in
 * both the list and the map. Each bind also attaches a BetAmountWatcher that holds this adapter
 * and the row's holder. getItemCount follows the items list, so the constructor's list, map and
 * owner must be in place before the list is shown.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import sports.point.app.R;

public final class BetAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public HashMap<String, String> savedAmounts = new HashMap<>();
    public final PositionCallback owner;

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final EditText amountView;

        public BetViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number);
            amountView = itemView.findViewById(R.id.amount);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.betlayout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BetViewHolder betHolder = (BetViewHolder) holder;

        betHolder.numberView.setText(items.get(position));
        // Keys are the bet numbers themselves, so duplicate numbers in items share one saved
        // amount.
        if (savedAmounts.containsKey(items.get(position))) {
            amounts.add(savedAmounts.get(items.get(position)));
            // "0" stands for no amount yet, so the field is left empty rather than showing 0.
            if (!savedAmounts.get(items.get(position)).equals("0")) {
                betHolder.amountView.setText(savedAmounts.get(items.get(position)));
            }
        } else {
            amounts.add("0");
            savedAmounts.put(items.get(position), "0");
        }

        betHolder.amountView.addTextChangedListener(new BetAmountWatcher(this, betHolder));
        // A non-recyclable holder is not reused for another position, so the watcher attached
        // above stays with this row's views.
        betHolder.setIsRecyclable(false);
    }

    public BetAdapter(ArrayList list, HashMap map, PositionCallback adapter) {
        this.items = list;
        this.owner = adapter;
        this.savedAmounts = map;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
