/*
 * Lists bet strings read-only. Each row hides the number label and shows the bet in the amount
 * field, which is disabled so it cannot be focused or edited. Rows use the same betlayout as
 * EditableBetAdapter.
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

public final class ReadOnlyBetAdapter extends RecyclerView.Adapter {

    public ReadOnlyBetAdapter(ArrayList<String> bets) {
        this.bets = bets;
    }

    // ViewHolder class
    public final class ReadOnlyBetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final EditText amountView;

        public ReadOnlyBetViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.number);
            amountView = view.findViewById(R.id.amount);
        }
    }
    // onCreateViewHolder method
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.betlayout, parent, false);
        return new ReadOnlyBetViewHolder(view);
    }

    // onBindViewHolder method
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReadOnlyBetViewHolder readOnlyBetViewHolder = (ReadOnlyBetViewHolder) viewHolder;
        // One "0" is appended on each bind, with no position check, so the size of amounts counts
        // binds rather than rows.
        this.amounts.add("0");
        readOnlyBetViewHolder.numberView.setVisibility(View.GONE);

        // The bet is shown in the amount field, which is made read-only
        EditText amountView = readOnlyBetViewHolder.amountView;
        // Focus, enabled state and clicks are all turned off, so the field cannot be selected and
        // its text cannot change.
        amountView.setFocusable(false);
        amountView.setEnabled(false);
        amountView.setClickable(false);
        amountView.setText(bets.get(position));

        // Holders are kept out of the recycled pool, so each row keeps its own disabled field.
        readOnlyBetViewHolder.setIsRecyclable(false);
    }

    // getItemCount method
    @Override
    public int getItemCount() {
        return this.bets.size();
    }

    // Instance fields
    public ArrayList<String> bets = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
}
