/*
 * Handles the two buttons of the crossing jodi screen, picked by the action code given at
 * construction. Action 0 checks that bets exist and that the wallet covers the total. It then
 * flattens the activity's parallel number and type lists into comma-joined strings stored back on
 * the activity, and shows a confirmation dialog listing each bet with the balance before and
 * after. That dialog's submit button hands off to BetDialogClickListener. A failed balance check
 * shows an error dialog instead, and any other action closes the screen.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.CrossingJodi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

public final class CrossingJodiClickListener implements View.OnClickListener {
    public final CrossingJodi activity;
    /**
     * 0 means confirm bets; every other value means close.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                CrossingJodi activity2 = this.activity;
                // An empty bet list makes the click do nothing, with no message.
                if (activity2.numbers.size() > 0) {
                    // Checks the combined totalAmount against the wallet, not each bet separately.
                    if (ApiUtils.hasSufficientBalance(activity2, activity2.totalAmount)) {
                        activity2.numberString = "";
                        activity2.typeString = "";
                        // Numbers 12 and 34 become "12,34"; list order is kept, so entry i of
                        // numberString matches entry i of typeString.
                        activity2.numberString = TextUtils.join(",", activity2.numbers);
                        TextUtils.join(",", activity2.amounts);
                        activity2.typeString = TextUtils.join(",", activity2.types);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                        View inflate = LayoutInflater.from(activity2).inflate(R.layout.bet_confirm, null);
                        builder.setView(inflate);
                        builder.setCancelable(true);
                        AlertDialog create = builder.create();
                        TextView textView = (TextView) inflate.findViewById(R.id.title);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.total_bid);
                        TextView textView3 = (TextView) inflate.findViewById(R.id.total_amount);
                        TextView textView4 = (TextView) inflate.findViewById(R.id.cancel);
                        TextView textView5 = (TextView) inflate.findViewById(R.id.submit);
                        TextView textView6 = (TextView) inflate.findViewById(R.id.before_deduction);
                        TextView textView7 = (TextView) inflate.findViewById(R.id.after_deduction);
                        Date time = Calendar.getInstance().getTime();
                        // Today's date in the device locale, so the month abbreviation follows the
                        // phone's language.
                        String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                        textView.setText(activity2.market + " - " + format);
                        // The bid count is how many numbers were entered, while the amount line
                        // shows the sum held in totalAmount.
                        textView2.setText("" + activity2.numbers.size());
                        textView3.setText("" + activity2.totalAmount);
                        textView6.setText(ApiUtils.getWalletBalance(activity2));
                        textView7.setText(ApiUtils.getBalanceAfterDeduction(activity2, activity2.totalAmount));
                        // The adapter gets the three parallel lists themselves, so each row pairs
                        // the number, amount and type at the same index.
                        BetConfirmAdapter betHistoryAdapter2 = new BetConfirmAdapter(activity2.numbers, activity2.amounts, activity2.types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity2));
                        recyclerView.setAdapter(betHistoryAdapter2);
                        // Submit passes the activity, action 2 and the dialog on to
                        // BetDialogClickListener; cancel only needs the dialog.
                        textView5.setOnClickListener(new BetDialogClickListener(activity2, 2, create));
                        textView4.setOnClickListener(new DismissDialogListener(create, 3));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        create.show();
                    } else {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity2);
                        View inflate2 = LayoutInflater.from(activity2).inflate(R.layout.msg_dialog_error, null);
                        TextView textView8 = (TextView) inflate2.findViewById(R.id.close);
                        TextView textView9 = (TextView) inflate2.findViewById(R.id.msg);
                        AlertDialog errorDialog = androidx.activity.p_2.buildDialog(builder2, inflate2, false);
                        // The close button's listener gets the error dialog it acts on.
                        textView8.setOnClickListener(new DialogDismissListener2(errorDialog, 1));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                    }
                }
                return;
            default:
                int i = CrossingJodi.staticFlag;
                // Any action other than 0 lands here and ends the activity.
                this.activity.finish();
                return;
        }
    }

    public CrossingJodiClickListener(CrossingJodi crossingJodi, int i) {
        this.action = i;
        this.activity = crossingJodi;
    }
}
