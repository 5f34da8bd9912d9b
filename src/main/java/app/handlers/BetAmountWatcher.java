/*
 * Keeps each bet row's typed amount in the adapter's savedAmounts map, keyed by the text of that
 * row's number view, and after every edit reports the row's adapter position to the adapter's
 * owner.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

public final class BetAmountWatcher implements TextWatcher {
    public final BetAdapter adapter;
    public final BetAdapter.BetViewHolder holder;

    public BetAmountWatcher(BetAdapter adapter, BetAdapter.BetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int limit = 10000;
        // Amounts above the limit are capped; an empty field counts as zero
        if (!s.toString().isEmpty()) {
            // Example: typing 12500 puts 10000 back in the field and stores "10000"; typing 250
            // stores "250" as typed.
            if (Integer.parseInt(s.toString()) > limit) {
                holder.amountView.setText("10000");
                adapter.savedAmounts.put(holder.numberView.getText().toString(), "10000");
            } else {
                adapter.savedAmounts.put(holder.numberView.getText().toString(), s.toString());
            }
        } else {
            adapter.savedAmounts.put(holder.numberView.getText().toString(), "0");
        }
        BetAdapter adapter = this.adapter;
        // This runs after every edit, including capped and cleared ones, so the owner is told
        // about the row even when the stored value did not change.
        adapter.owner.onPositionSelected(holder.getBindingAdapterPosition());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
