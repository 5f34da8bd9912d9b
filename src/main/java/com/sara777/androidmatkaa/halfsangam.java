package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.clicks.ClickHandler;
import app.dispatch2.RequestWrapper;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetHistoryAdapter2;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.DialogClickListener;
import app.handlers.DialogDismissListener2;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * Half sangam: a digit and a panna with an amount make the bid "a - b". Extra "type" "1" wants
 * the panna in the second field, any other value in the first.
 */
public class halfsangam extends BaseThemedActivity implements PositionCallback {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** The digit or panna pair and the amount of the bid being added. */
    public EditText firstInput;
    public EditText secondInput;
    public EditText amountInput;

    /** The valid pannas (extra "list"). */
    public ArrayList<String> panaList = new ArrayList<>();

    /** The bids as three parallel lists: "a - b", amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The bids joined with commas when they are placed. */
    public String numbersText;

    /** Shows the bids; summaryView is shown while there is at least one. */
    public RecyclerView bidList;
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The game (extra "game") and the market (extra "market"). */
    public String game;
    public String market;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RequestWrapper(28, this));
        setContentView(R.layout.half_sangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        if (getIntent().getStringArrayListExtra("list") != null) {
            panaList = getIntent().getStringArrayListExtra("list");
        }
        firstInput = findViewById(R.id.first_input);
        secondInput = findViewById(R.id.second_input);
        // Extra "type" "1" wants the digit first and the panna second, any other value the reverse.
        if (!"1".equals(getIntent().getStringExtra("type"))) {
            firstInput.setHint(R.string.c7_open_pana);
            secondInput.setHint(R.string.c7_close_digit);
        }
        amountInput = findViewById(R.id.amount_input);
        bidList = findViewById(R.id.bid_list);
        summaryView = findViewById(R.id.summary);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_points);
        findViewById(R.id.add_bid).setOnClickListener(new ClickHandler(16, this));
        findViewById(R.id.submit_bids).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 9);
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the totals.
     */
    @Override
    public void onPositionSelected(int position) {
        if (position < 0 || position >= numbers.size()) {
            return;
        }
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        bidList.getAdapter().notifyDataSetChanged();
        summaryView.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }

    /**
     * The submit button: shows the balance dialog when the wallet cannot pay the total, otherwise
     * the confirm dialog, whose submit places the bids.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final halfsangam owner;

        public SubmitClickListener(halfsangam owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            halfsangam screen = owner;
            if (screen.numbers.size() == 0) {
                return;
            }
            if (!ApiUtils.hasSufficientBalance(screen, screen.totalAmount)) {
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
            ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + screen.numbers.size());
            ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + screen.totalAmount);
            ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(ApiUtils.getWalletBalance(screen));
            ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(ApiUtils.getBalanceAfterDeduction(screen, screen.totalAmount));
            RecyclerView recycler = (RecyclerView) confirmView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(screen));
            recycler.setAdapter(new BetHistoryAdapter2(screen.numbers, screen.amounts, screen.types));
            confirmView.findViewById(R.id.submit).setOnClickListener(new DialogClickListener(this, 8, confirmDialog));
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener2(confirmDialog, 0));
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
        }
    }
}
