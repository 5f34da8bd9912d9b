/*
 * Shows each bet string in a row with an editable amount field and keeps the typed amounts in
 * amounts, indexed by the bet's position. Binding pads amounts with "0" placeholders up to the
 * row, puts a stored amount back into the field, and attaches a BidAmountWatcher built from the
 * adapter, position and holder.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sports.point.app.R;

public final class EditableBetAdapter extends RecyclerView.Adapter {

    public EditableBetAdapter(ArrayList<String> bets, PositionCallback listener) {
        this.bets = bets;
        this.listener = listener;
    }

    // ViewHolder class
    public final class EditableBetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final EditText amountInput;

        public EditableBetViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.number);
            amountInput = view.findViewById(R.id.amount);
        }
    }

    // onCreateViewHolder method
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.betlayout, parent, false);
        return new EditableBetViewHolder(view);
    }

    // onBindViewHolder method
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EditableBetViewHolder editableBetViewHolder = (EditableBetViewHolder) viewHolder;
        // One amount per bet, at the bet's position; a row bound again shows the amount it holds.
        while (this.amounts.size() <= position) this.amounts.add("0");

        editableBetViewHolder.numberView.setText(bets.get(position));
        // "0" doubles as the empty marker, so a stored amount of exactly "0" leaves the field as
        // it was inflated.
        if (!this.amounts.get(position).equals("0")) editableBetViewHolder.amountInput.setText(this.amounts.get(position));

        BidAmountWatcher watcher = new BidAmountWatcher(this, position, editableBetViewHolder);
        editableBetViewHolder.amountInput.addTextChangedListener(watcher);

        // Holders are kept out of the recycled pool, so a field and its watcher are not handed to
        // another position.
        editableBetViewHolder.setIsRecyclable(false);
    }

    // getItemCount method
    @Override
    public int getItemCount() {
        return this.bets.size();
    }

    // Instance fields
    public ArrayList<String> bets = new ArrayList<>();
    /**
     * Only grows, through the padding in onBindViewHolder; nothing here trims it when bets
     * changes.
     */
    public final ArrayList<String> amounts = new ArrayList<>();
    public final PositionCallback listener;
}
