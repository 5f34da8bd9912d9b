package app.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The bet screens' bids are three parallel lists (number, amount, session type) shown in a list
 * with a bar of totals. These helpers are each screen's row delete and totals, called with the
 * screen's own fields.
 */
public final class BidRows {
    private BidRows() {
    }

    /**
     * A row's delete: drops the bid at position from the three lists and refreshes the list.
     * Returns false, having changed nothing, when there is no such row.
     */
    public static boolean remove(int position, List<String> numbers, List<String> amounts, List<String> types, RecyclerView list) {
        // The check uses only the numbers list, so all three lists must keep the same size for the
        // other two removes to be in range.
        if (position < 0 || position >= numbers.size()) {
            return false;
        }
        // The same index is removed from each list, so a number, its amount and its type stay at
        // matching positions.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        list.getAdapter().notifyDataSetChanged();
        return true;
    }

    /** Shows bar while there is at least one bid, writes the count and the total; returns the total. */
    public static int showTotals(List<String> numbers, List<String> amounts, View bar, TextView count, TextView total) {
        bar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        count.setText("" + numbers.size());
        int sum = sum(amounts);
        total.setText("" + sum);
        return sum;
    }

    /** The sum of the amounts. */
    public static int sum(List<String> amounts) {
        // An empty list gives 0. For example, ["10","25"] gives 35.
        int sum = 0;
        for (int i = 0; i < amounts.size(); i++) {
            // Each amount must be integer text. Any other text, including an empty string, throws
            // NumberFormatException.
            sum += Integer.parseInt(amounts.get(i));
        }
        return sum;
    }
}
