/*
 * Handles the clicks of the bulk single-panna bet screen. Action 0 reads the activity's parallel
 * lists of numbers, amounts and session types. It stores the joined numbers and types back on the
 * activity and shows a confirmation dialog with the market, the current date, the bid count, the
 * total and the wallet balance before and after deduction. Submitting that dialog goes to
 * ConfirmDialogClickListener and cancelling goes to DialogDismissListener2. When the balance check
 * fails, an error dialog is shown instead. Action 1 and every other value forward a fixed digit to
 * the activity's onDigitSelected.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.single_panna_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

public final class BulkBetClickListener implements View.OnClickListener {

    // 0 opens the bet confirmation, other values switch the bet type
    public final int action;
    public final single_panna_bulk activity;

    public BulkBetClickListener(single_panna_bulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        single_panna_bulk activity1 = activity;
        switch (action) {
            case 0: {
                ArrayList numbers = activity1.numbers;
                // An empty number list skips both dialogs, so the click does nothing and still
                // reaches the return below.
                if (numbers.size() > 0) {
                    // The check is made against the activity's running totalAmount. When
                    // ApiUtils.hasSufficientBalance returns false, the error branch runs instead
                    // of the confirmation.
                    if (ApiUtils.hasSufficientBalance(activity1, activity1.totalAmount)) {
                        activity1.numbersText = "";
                        activity1.typesText = "";
                        // Numbers and session types are joined with commas in matching order,
                        // for example numbers [128, 137] and types [OPEN, OPEN] give "128,137"
                        // and "OPEN,OPEN".
                        activity1.numbersText = TextUtils.join(",", numbers);
                        ArrayList<String> amounts = activity1.amounts;
                        // The joined amounts are discarded. Only the raw list reaches the
                        // adapter.
                        TextUtils.join(",", amounts);
                        ArrayList<String> types = activity1.sessions;
                        activity1.typesText = TextUtils.join(",", types);
                        // The dialog is created before its child views are looked up, so the
                        // submit and cancel listeners below can be given the same AlertDialog
                        // instance to act on.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
                        View dialogView = LayoutInflater.from(activity1).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        View cancel = dialogView.findViewById(R.id.cancel);
                        View submit = dialogView.findViewById(R.id.submit);
                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);
                        Date time = Calendar.getInstance().getTime();
                        // The pattern gives a two-digit day, the month's short name and a
                        // four-digit year, with the month name taken from the device's default
                        // locale.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                        title.setText(activity1.marketName + " - " + date);
                        // The bid count is the number of entries in the list, not the sum of the
                        // amounts.
                        totalBid.setText("" + numbers.size());
                        totalAmount.setText("" + activity1.totalAmount);
                        beforeDeduction.setText(ApiUtils.getWalletBalance(activity1));
                        afterDeduction.setText(ApiUtils.getBalanceAfterDeduction(activity1, activity1.totalAmount));
                        // The adapter gets the activity's three lists directly. Their entries are
                        // expected to line up by index.
                        BetConfirmAdapter adapter = new BetConfirmAdapter(numbers, amounts, types);
                        recycler.setLayoutManager(new LinearLayoutManager(activity1));
                        recycler.setAdapter(adapter);
                        submit.setOnClickListener(new ConfirmDialogClickListener(activity1, dialog, 14));
                        cancel.setOnClickListener(new DialogDismissListener2(dialog, 17));
                        // A transparent window background lets the inflated layout's own shape
                        // show without the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
                        View dialogView = LayoutInflater.from(activity1).inflate(R.layout.msg_dialog_error, null);
                        View close = dialogView.findViewById(R.id.close);
                        TextView message = dialogView.findViewById(R.id.msg);
                        AlertDialog dialog = androidx.activity.p_2.buildDialog(builder, dialogView, false);
                        close.setOnClickListener(new DialogCloseListener(dialog, 15));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    }
                }
                return;
            }
            // Action 1 selects digit "2", and every action other than 0 and 1 falls to the default
            // branch and selects "7".
            case 1:
                activity1.onDigitSelected("2");
                return;
            default:
                activity1.onDigitSelected("7");
                return;
        }
    }
}
