/*
 * Handles the odd/even bet screen: action 0 shows the confirmation dialog for the bets collected
 * so far, and any other action adds a group of bets from the entered amount. Adding checks the
 * amount against the allowed range, then appends five odd or five even digits and an OPEN or CLOSE
 * type for each. It then rebinds the list and recomputes totalAmount from the amounts list. The
 * submit branch relies on that recomputed total for its balance check and summary.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

public final class OddEvenClickListener implements View.OnClickListener {

    public final int action;
    public final OddEven oddEven;

    public OddEvenClickListener(OddEven oddEven, int action) {
        this.action = action;
        this.oddEven = oddEven;
    }

    @Override
    public void onClick(View v) {
        // This uses a classic switch with break, so each branch ends in break or return to avoid
        // falling through.
        switch (action) {

            /* 0 – submitBet */
            case 0: {

                /* ---------- 1. Balance Check ---------- */
                if (!ApiUtils.hasSufficientBalance(oddEven, oddEven.totalAmount)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    View dvBet = LayoutInflater.from(oddEven).inflate(R.layout.msg_dialog_error, null);
                    TextView cancel = dvBet.findViewById(R.id.close);
                    TextView msg = dvBet.findViewById(R.id.msg);
                    builder.setView(dvBet);
                    builder.setCancelable(false);
                    AlertDialog b12 = builder.create();

                    // Only the close label dismisses this non-cancelable error dialog.
                    cancel.setOnClickListener(new DialogDismissListener2(b12, 1));

                    b12.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    b12.show();
                    // Stops before any joined text is built when the wallet can't cover the total.
                    return;
                }

                /* ---------- 2. Collect Bet Data ---------- */
                oddEven.numbersText  = "";
                oddEven.typesText    = "";

                // Lists become comma-joined text, e.g. ["1","3","5","7","9"] gives "1,3,5,7,9".
                oddEven.numbersText  = TextUtils.join(",", oddEven.numbers);
                TextUtils.join(",", oddEven.amounts);
                oddEven.typesText    = TextUtils.join(",", oddEven.types);

                /* ---------- 3. Read UI Views ---------- */
                AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                View dvBet = LayoutInflater.from(oddEven).inflate(R.layout.bet_confirm, null);
                builder.setView(dvBet);
                builder.setCancelable(true);

                TextView title          = dvBet.findViewById(R.id.title);
                RecyclerView recycler   = dvBet.findViewById(R.id.recycler);
                TextView totalBid       = dvBet.findViewById(R.id.total_bid);
                TextView totalAmount    = dvBet.findViewById(R.id.total_amount);
                TextView cancel         = dvBet.findViewById(R.id.cancel);
                TextView submit         = dvBet.findViewById(R.id.submit);
                TextView before         = dvBet.findViewById(R.id.before_deduction);
                TextView after          = dvBet.findViewById(R.id.after_deduction);

                AlertDialog b1 = builder.create();

                /* ---------- 4. Fill Dialog ---------- */
                Date currentTime = Calendar.getInstance().getTime();
                String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);

                title.setText(oddEven.market + " - " + formattedDate);
                // This is the count of digits, so every odd/even add contributes five bids.
                totalBid.setText("" + oddEven.numbers.size());
                totalAmount.setText("" + oddEven.totalAmount);

                before.setText(ApiUtils.getWalletBalance(oddEven));
                after.setText(ApiUtils.getBalanceAfterDeduction(oddEven, oddEven.totalAmount));

                /* ---------- 5. Setup Recycler ---------- */
                BetConfirmAdapter adapter = new BetConfirmAdapter(oddEven.numbers, oddEven.amounts, oddEven.types);
                recycler.setLayoutManager(new LinearLayoutManager(oddEven));
                recycler.setAdapter(adapter);

                /* ---------- 6. Button Listeners ---------- */
                submit.setOnClickListener(new ConfirmDialogClickListener(oddEven, b1,2));
                // Cancel only closes the dialog; the collected bets stay in the lists.
                cancel.setOnClickListener(new ConfirmDialogListener(b1,3));

                b1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b1.show();
            }
            break;

            /* default – addBet */
            default: {

                /* ---------- 1. Validate Amount ---------- */
                if (t0_2.isEmpty(oddEven.amountField)
                    || t0_2.parseInt(oddEven.amountField) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(oddEven.amountField) > ApiUtils.MAX_BET_AMOUNT) {

                    // When the amount check fails, the field shows the allowed range and nothing
                    // is added.
                    oddEven.amountField.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
                    return;
                }

                /* ---------- 2. Add Even / Odd Values ---------- */
                if (oddEven.checkBox.isChecked()) {
                    // Checked picks the odd set ending in 9, unchecked the even set ending in 8.
                    // Each press appends to what earlier presses added, so repeated presses repeat
                    // digits.
                    t0_2.addAll(oddEven.numbers, "1", "3", "5", "7");
                    oddEven.numbers.add("9");

                } else {
                    t0_2.addAll(oddEven.numbers, "0", "2", "4", "6");
                    oddEven.numbers.add("8");
                }

                /* ---------- 3. Fill Amounts ---------- */
				p_2.addText(oddEven.amountField,oddEven.amounts);
				p_2.addText(oddEven.amountField,oddEven.amounts);
				p_2.addText(oddEven.amountField,oddEven.amounts);
				p_2.addText(oddEven.amountField,oddEven.amounts);
				p_2.addText(oddEven.amountField,oddEven.amounts);
                /* ---------- 4. Fill Types ---------- */
                String type = (oddEven.mode == 0) ? "OPEN" : "CLOSE";
                // Mode 0 gives OPEN and any other mode gives CLOSE; every digit in this group gets
                // the same type.
                t0_2.addAll(oddEven.types, type, type, type, type);
                oddEven.types.add(type);

                /* ---------- 5. Setup Recycler ---------- */
                BetHistoryAdapter adapter = new BetHistoryAdapter(oddEven.numbers, oddEven.amounts, oddEven.types, oddEven);
                t0_2.useGrid(1, oddEven.recyclerView);
                // A new BetHistoryAdapter is set after every add, so the whole list is rebound.
                oddEven.recyclerView.setAdapter(adapter);

                /* ---------- 6. Selected Bets Summary ---------- */
                oddEven.listContainer.setVisibility(oddEven.numbers.size() > 0 ? View.VISIBLE : View.GONE);

                StringBuilder names = new StringBuilder();
				p_2.r(oddEven.numbers,names,"",oddEven.selectedText);

                // The total is rebuilt from scratch by summing each stored amount as an int, e.g.
                // amounts ["10","10","20"] give 40.
                oddEven.totalAmount = 0;
                for (int i = 0; i < oddEven.amounts.size(); i++) {
                    oddEven.totalAmount += Integer.parseInt(oddEven.amounts.get(i));
                }
				t0_2.u(new StringBuilder(),oddEven.totalAmount,"",oddEven.totalText);
            }
            break;
        }
    }
}
