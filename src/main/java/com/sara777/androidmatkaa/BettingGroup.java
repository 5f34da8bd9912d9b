package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetConfirmAdapter;
import app.handlers.BetDialogClickListener;
import app.handlers.SecondDigitOptionClickListener;
import app.handlers.GroupTwoSevenClickListener;
import app.handlers.FirstDigitOptionClickListener;
import app.handlers.GroupOneSixClickListener;
import app.handlers.BidConfirmDialog;
import app.handlers.BidRows;
import app.handlers.LockScreenOpener;
import sports.point.app.R;

/**
 * Grouped bids: an option and a digit group are chosen, then the bids are submitted.
 */
public class BettingGroup extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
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
    public String types;
    public String game;
    public String market;

    /** The points of each bid added. */
    public EditText amountInput;

    /** Shows the bids, their count and their total. */
    public RecyclerView bidList;
    public TextView countView;
    public TextView totalView;

    /** The option and the digit group chosen; null until one is. */
    public TextView option;
    public TextView group;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because launchers cannot be registered once the activity has
        // started.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(10, this));
        setContentView(R.layout.betting_group);
        // Both extras are null when the intent lacks them, and are sent as they are.
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        amountInput = findViewById(R.id.amount_input);
        bidList = findViewById(R.id.bid_list);
        countView = findViewById(R.id.total_bids);
        totalView = findViewById(R.id.total_points);
        firstOption = findViewById(R.id.first_option);
        firstAltOption = findViewById(R.id.first_alt_option);
        secondOption = findViewById(R.id.second_option);
        secondAltOption = findViewById(R.id.second_alt_option);
        group1 = findViewById(R.id.group1);
        group2 = findViewById(R.id.group2);
        group6 = findViewById(R.id.group6);
        group7 = findViewById(R.id.group7);
        firstOption.setOnClickListener(new FirstDigitOptionClickListener(this, 0));
        firstAltOption.setOnClickListener(new FirstDigitOptionClickListener(this, 1));
        secondOption.setOnClickListener(new SecondDigitOptionClickListener(this, 0));
        secondAltOption.setOnClickListener(new SecondDigitOptionClickListener(this, 1));
        group1.setOnClickListener(new GroupOneSixClickListener(this, 0));
        group6.setOnClickListener(new GroupOneSixClickListener(this, 1));
        group2.setOnClickListener(new GroupTwoSevenClickListener(this, 0));
        group7.setOnClickListener(new GroupTwoSevenClickListener(this, 1));
        findViewById(R.id.submit_bids).setOnClickListener(new SubmitClickListener(this));
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /**
     * Once an option and a digit group are chosen, adds their jodis with the typed points: the ten
     * jodis whose first digit (the first options) or second digit (the second options) is the
     * group's digit, and with a "cut" option also the ten of its cut (the digit plus 5, modulo 10).
     * They replace the bids of any earlier choice. The bids have no session, so the types sent with
     * them are all empty.
     */
    public void addBids() {
        // Nothing happens until both an option and a group are chosen; earlier bids stay as they
        // were.
        if (option == null || group == null) {
            return;
        }
        // Both bounds are inclusive. A rejected amount returns before the lists are cleared, so
        // the bids shown stay unchanged.
        if (t0_2.isEmpty(amountInput) || t0_2.parseInt(amountInput) < ApiUtils.MIN_BET_AMOUNT || t0_2.parseInt(amountInput) > ApiUtils.MAX_BET_AMOUNT) {
            amountInput.setError("Enter amount between " + ApiUtils.MIN_BET_AMOUNT + " - " + ApiUtils.MAX_BET_AMOUNT);
            return;
        }
        // The group is non-null here, so any group other than 1, 2 or 6 counts as 7.
        int digit = group == group1 ? 1 : group == group2 ? 2 : group == group6 ? 6 : 7;
        // The cut of a digit is the digit plus 5, modulo 10: 1 and 6 are each other's cut, as are
        // 2 and 7. So group 7 with a cut option gives digits 7 and 2, which makes 20 bids.
        int[] digits = option == firstAltOption || option == secondAltOption ? new int[] {digit, (digit + 5) % 10} : new int[] {digit};
        // Both lists are cleared together so that they stay parallel, one amount per number.
        numberList.clear();
        amountList.clear();
        for (int d : digits) {
            for (int i = 0; i < 10; i++) {
                // With first options, d=7 and i=3 give "73"; with second options they give "37".
                // Every number has two characters, "00" to "99".
                numberList.add(option == firstOption || option == firstAltOption ? "" + d + i : "" + i + d);
                amountList.add(amountInput.getText().toString());
            }
        }
        // One empty type per bid, so 10 bids give a string of nine commas.
        types = TextUtils.join(",", Collections.nCopies(numberList.size(), ""));
        int points = BidRows.sum(amountList);
        t0_2.useGrid(1, bidList);
        // The third list holds one empty entry per bid, matching the other two lists in length.
        bidList.setAdapter(new BetConfirmAdapter(numberList, amountList, new ArrayList<>(Collections.nCopies(numberList.size(), ""))));
        countView.setText("" + numberList.size());
        totalView.setText("" + points);
    }

    /** Marks the given option as the selected one and adds its bids (addBids). */
    public void selectOption(TextView option) {
        // The choice is stored before addBids runs, because addBids reads it.
        this.option = option;
        firstOption.setSelected(option == firstOption);
        firstAltOption.setSelected(option == firstAltOption);
        secondOption.setSelected(option == secondOption);
        secondAltOption.setSelected(option == secondAltOption);
        addBids();
    }

    /** Marks the given digit group as the selected one and adds its bids (addBids). */
    public void selectGroup(TextView group) {
        // The choice is stored before addBids runs, because addBids reads it.
        this.group = group;
        group1.setSelected(group == group1);
        group2.setSelected(group == group2);
        group6.setSelected(group == group6);
        group7.setSelected(group == group7);
        addBids();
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
            // With no bids, no dialog opens.
            if (owner.numberList.size() == 0) {
                return;
            }
            int total = 0;
            ArrayList<String> remarks = new ArrayList<>();
            for (int i = 0; i < owner.amountList.size(); i++) {
                // The total is summed again from the stored amounts, and each amount must parse as
                // an int.
                total += Integer.parseInt(owner.amountList.get(i));
                // One empty remark per bid keeps the remarks parallel to the numbers.
                remarks.add("");
            }
            BidConfirmDialog.show(owner, owner.market, owner.numberList, owner.amountList, remarks, total,
                    confirmDialog -> new BetDialogClickListener(this, 1, confirmDialog));
        }
    }
}
