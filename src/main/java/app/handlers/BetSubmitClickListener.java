/*
 * Handles clicks on the bulk betting screen. Two indexes add a digit and index 1 starts
 * submission. Submission does nothing without bids. It checks the wallet with
 * ApiUtils.hasSufficientBalance against totalAmount, then shows either a confirmation dialog or an
 * error dialog. The confirmation dialog lists every bid through BetConfirmAdapter, shows the
 * wallet balance before and after deduction, and hands its submit button to BulkBetDialogListener
 * with the same main_bulk and dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.main_bulk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

/**
 * Index 0 adds digit "7" and the default adds digit "4". Index 1 submits the entered bids.
 */
public final class BetSubmitClickListener implements View.OnClickListener {
    public final int index;
    public final main_bulk bulk;

    public BetSubmitClickListener(main_bulk bulk, int index) {
        this.index = index;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                bulk.selectType("7");
                break;
            case 1:
                // With an empty numbers list a click does nothing, and no dialog appears.
                if (bulk.numbers.size() > 0) {
                    if (ApiUtils.hasSufficientBalance(bulk, bulk.totalAmount)) {
                        // The fields are cleared and then set as comma-joined strings, so numbers
                        // ["1","5"] become "1,5". The types list is joined the same way.
                        bulk.numbersText = "";
                        bulk.typesText = "";
                        bulk.numbersText = TextUtils.join(",", bulk.numbers);
                        TextUtils.join(",", bulk.amounts);
                        bulk.typesText = TextUtils.join(",", bulk.types);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(bulk);
                        View view = LayoutInflater.from(bulk).inflate(R.layout.bet_confirm, null);
                        dialog.setView(view);
                        dialog.setCancelable(true);
                        AlertDialog confirmDialog = dialog.create();
                        TextView titleView = (TextView) view.findViewById(R.id.title);
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                        TextView totalBidView = (TextView) view.findViewById(R.id.total_bid);
                        TextView totalAmountView = (TextView) view.findViewById(R.id.total_amount);
                        TextView cancelButton = (TextView) view.findViewById(R.id.cancel);
                        TextView submitButton = (TextView) view.findViewById(R.id.submit);
                        TextView beforeDeductionView = (TextView) view.findViewById(R.id.before_deduction);
                        TextView afterDeductionView = (TextView) view.findViewById(R.id.after_deduction);
                        Date currentTime = Calendar.getInstance().getTime();
                        // Formats the date as two-digit day, short month name and four-digit year
                        // in the device's default locale, shown after the market name in the
                        // title.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);
                        titleView.setText(bulk.marketName + " - " + date);
                        // Concatenating with "" turns the counts into text, so setText receives a
                        // string rather than an int.
                        totalBidView.setText(bulk.numbers.size() + "");
                        totalAmountView.setText(bulk.totalAmount + "");
                        beforeDeductionView.setText(ApiUtils.getWalletBalance(bulk));
                        afterDeductionView.setText(ApiUtils.getBalanceAfterDeduction(bulk, bulk.totalAmount));
                        // The adapter receives the three parallel lists, so each row pairs a
                        // number with the amount and type at the same position.
                        BetConfirmAdapter adapter = new BetConfirmAdapter(bulk.numbers, bulk.amounts, bulk.types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(bulk));
                        recyclerView.setAdapter(adapter);
                        // Submit gets the bulk screen, this dialog and index 1. Cancel gets only
                        // the dialog and index 13.
                        submitButton.setOnClickListener(new BulkBetDialogListener(bulk, confirmDialog, 1));
                        cancelButton.setOnClickListener(new DialogDismissListener2(confirmDialog, 13));
                        // A transparent window background lets the inflated layout's own
                        // background show instead of the default dialog frame.
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                    } else {
                        // Reached when hasSufficientBalance returns false. The error dialog's
                        // close button is wired to DialogDismissListener with index 11.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(bulk);
                        View view = LayoutInflater.from(bulk).inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = (TextView) view.findViewById(R.id.close);
                        TextView messageView = (TextView) view.findViewById(R.id.msg);
                        AlertDialog errorDialog = androidx.activity.p_2.buildDialog(dialog, view, false);
                        closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 11));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                    }
                }
                break;
            default:
                bulk.selectType("4");
                break;
        }
    }
}
