/*
 * Handles three kinds of clicks on the single_panna_bulk screen, chosen by the action code given
 * at construction. Action 0 validates the typed number and amount, appends a bet row to the
 * screen's parallel numbers, amounts and sessions lists, refreshes the list and totals, then
 * clears the inputs. Action 1 passes the digit "1" to onDigitSelected, and any other action passes
 * "6".
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

public final class SinglePannaBulkClickListener implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk bulkScreen;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String message;
        TextView error;
        switch (action) {
            case 0:
                // The number must be non-empty and present in validNumbers; otherwise the number
                // field gets the error and nothing is added.
                if (bulkScreen.numberInput.getText().toString().isEmpty() || !bulkScreen.validNumbers.contains(bulkScreen.numberInput.getText().toString())) {
                    error = bulkScreen.numberInput;
                    message = "Enter valid number";
                } else if (!androidx.fragment.app.t0_2.isEmpty(bulkScreen.amountInput) && androidx.fragment.app.t0_2.parseInt(bulkScreen.amountInput) >= ApiUtils.MIN_BET_AMOUNT && androidx.fragment.app.t0_2.parseInt(bulkScreen.amountInput) <= ApiUtils.MAX_BET_AMOUNT) {
                    single_panna_bulk single_panna_bulk = bulkScreen;
                    ArrayList<String> arrayList = single_panna_bulk.numbers;
                    arrayList.add(single_panna_bulk.numberInput.getText().toString());
                    ArrayList<String> arrayList2 = single_panna_bulk.amounts;
                    androidx.activity.p_2.addText(single_panna_bulk.amountInput, arrayList2);
                    ArrayList<String> arrayList3 = single_panna_bulk.sessions;
                    // A jodi bet has no session, so an empty string keeps the three lists the same
                    // length. For other games, session 0 records OPEN and any other value records
                    // CLOSE.
                    if (single_panna_bulk.game.equals("jodi")) {
                        arrayList3.add("");
                    } else {
                        arrayList3.add(single_panna_bulk.session == 0 ? "OPEN" : "CLOSE");
                    }
                    // A new adapter is built over the same lists on each add, so the view shows
                    // every row entered so far.
                    BetHistoryAdapter betAdapter = new BetHistoryAdapter(arrayList, arrayList2, arrayList3, single_panna_bulk);
                    androidx.fragment.app.t0_2.useGrid(1, single_panna_bulk.recyclerView);
                    single_panna_bulk.recyclerView.setAdapter(betAdapter);
                    // Right after an add, the list has at least one row, so this path shows the
                    // summary.
                    if (arrayList.size() > 0) {
                        single_panna_bulk.summaryLayout.setVisibility(View.VISIBLE);
                    } else {
                        single_panna_bulk.summaryLayout.setVisibility(View.GONE);
                    }
                    androidx.activity.p_2.r(arrayList, new StringBuilder(), "", single_panna_bulk.betCountView);
                    // The total is recomputed from all stored amounts rather than incremented; for
                    // example, amounts 10, 20 and 5 give 35.
                    single_panna_bulk.totalAmount = 0;
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        single_panna_bulk.totalAmount = single_panna_bulk.totalAmount + Integer.parseInt(arrayList2.get(i2));
                    }
                    androidx.fragment.app.t0_2.u(new StringBuilder(), single_panna_bulk.totalAmount, "", single_panna_bulk.totalAmountView);
                    // The inputs are cleared only after a successful add, so a rejected entry
                    // stays in place for correction.
                    single_panna_bulk.numberInput.setText("");
                    single_panna_bulk.amountInput.setText("");
                    return;
                } else {
                    error = bulkScreen.amountInput;
                    message = "Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT;
                }
                // Only one error is set per click, and the number is checked first, so a bad
                // number hides any amount problem.
                error.setError(message);
                return;
            case 1:
                bulkScreen.onDigitSelected("1");
                return;
            default:
                bulkScreen.onDigitSelected("6");
                return;
        }
    }

    public SinglePannaBulkClickListener(single_panna_bulk bulk, int i) {
        this.action = i;
        this.bulkScreen = bulk;
    }


}
