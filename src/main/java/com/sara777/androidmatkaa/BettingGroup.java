package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetHistoryAdapter2;
import app.handlers.BetDialogClickListener;
import app.handlers.DialogDismissListener2;
import sports.point.app.R;

/**
 * Grouped bids: an option and a digit group are chosen, then the bids are submitted.
 */
public class BettingGroup extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** The option buttons; one of them is selected at a time. */
    public TextView firstOption;
    public TextView firstAltOption;
    public TextView secondOption;
    public TextView secondAltOption;

    /** The digit group buttons; one of them is selected at a time. */
    public TextView group1;
    public TextView group2;
    public TextView group6;
    public TextView group7;

    /** The bids as two parallel lists: number and amount. */
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();

    /** The numbers joined with commas when the bids are placed. */
    public String numbers;

    /** Sent with the bids as place-bet's types, timing and market. */
    public String total;
    public String game;
    public String market;

    /** Marks the given option as the selected one. */
    public void selectOption(TextView option) {
        firstOption.setSelected(option == firstOption);
        firstAltOption.setSelected(option == firstAltOption);
        secondOption.setSelected(option == secondOption);
        secondAltOption.setSelected(option == secondAltOption);
    }

    /** Marks the given digit group as the selected one. */
    public void selectGroup(TextView group) {
        group1.setSelected(group == group1);
        group2.setSelected(group == group2);
        group6.setSelected(group == group6);
        group7.setSelected(group == group7);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * The submit button: shows the balance dialog when the wallet cannot pay the total, otherwise
     * the confirm dialog, whose submit places the bids.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final BettingGroup owner;

        public SubmitClickListener(BettingGroup owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            BettingGroup screen = owner;
            if (screen.numberList.size() == 0) {
                return;
            }
            int total = 0;
            ArrayList<String> remarks = new ArrayList<>();
            for (int i = 0; i < screen.amountList.size(); i++) {
                total += Integer.parseInt(screen.amountList.get(i));
                remarks.add("");
            }
            if (!ApiUtils.hasSufficientBalance(screen, total)) {
                View errorView = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
                AlertDialog errorDialog = p_2.g(new AlertDialog.Builder(screen), errorView, false);
                errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener2(errorDialog, 0));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            }
            View confirmView = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
            AlertDialog confirmDialog = p_2.g(new AlertDialog.Builder(screen), confirmView, true);
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            ((TextView) confirmView.findViewById(R.id.title)).setText(screen.market + " - " + date);
            ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + screen.numberList.size());
            ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + total);
            ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(ApiUtils.getWalletBalance(screen));
            ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(ApiUtils.getBalanceAfterDeduction(screen, total));
            RecyclerView recycler = (RecyclerView) confirmView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(screen));
            recycler.setAdapter(new BetHistoryAdapter2(screen.numberList, screen.amountList, remarks));
            confirmView.findViewById(R.id.submit).setOnClickListener(new BetDialogClickListener(this, 1, confirmDialog));
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener2(confirmDialog, 0));
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
        }
    }
}
