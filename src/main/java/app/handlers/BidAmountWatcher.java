/*
 * Keeps one row's bid amount in the adapter's shared amounts list in step with its text field as
 * the user types. Values above 10000 are capped at 10000 and an empty field is stored as "0".
 * After each change it tells the adapter's listener which row changed.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

public final class BidAmountWatcher implements TextWatcher {

    public final int position;
    public final EditableBetAdapter.EditableBetViewHolder holder;
    public final EditableBetAdapter adapter;

    public BidAmountWatcher(EditableBetAdapter adapter, int position, EditableBetAdapter.EditableBetViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            if (Integer.parseInt(s.toString()) <= 10000)
                adapter.amounts.set(position, s.toString());
            else {
                // Rewriting the field runs this watcher again with "10000", which then takes the
                // first branch and stores the same value.
                holder.amountInput.setText("10000");
                adapter.amounts.set(position, "10000");
            }
        } else {
            adapter.amounts.set(position, "0");
        }

        // This uses the holder's current binding position, which can differ from the position
        // captured at construction if rows have moved since.
        adapter.listener.onPositionSelected(holder.getBindingAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
