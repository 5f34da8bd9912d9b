package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetHistoryAdapter2;
import app.handlers.DialogClickListener;
import app.handlers.DialogDismissListener2;
import sports.point.app.R;

/**
 * SP/DP/TP: bids on the single, double or triple patti groups, placed as a special game.
 */
public class SpDpTp extends BaseThemedActivity {

    /** The bids as two parallel lists: number and amount. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();

    /** The numbers joined with commas when the bids are placed. */
    public String numbersText;

    /** The game (extra "game"), the chosen group (SP, DP or TP) and the market (extra "market"). */
    public String game;
    public String betType;
    public String market;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void onResultOk() {
    }

    /**
     * The submit button: shows the balance dialog when the wallet cannot pay the total, otherwise
     * the confirm dialog, whose submit places the bids.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public final SpDpTp owner;

        public SubmitClickListener(SpDpTp owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            SpDpTp screen = owner;
            if (screen.numbers.size() == 0) {
                return;
            }
            int total = 0;
            ArrayList<String> remarks = new ArrayList<>();
            for (int i = 0; i < screen.amounts.size(); i++) {
                total += Integer.parseInt(screen.amounts.get(i));
                remarks.add(screen.betType);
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
            ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + screen.numbers.size());
            ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + total);
            ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(ApiUtils.getWalletBalance(screen));
            ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(ApiUtils.getBalanceAfterDeduction(screen, total));
            RecyclerView recycler = (RecyclerView) confirmView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(screen));
            recycler.setAdapter(new BetHistoryAdapter2(screen.numbers, screen.amounts, remarks));
            confirmView.findViewById(R.id.submit).setOnClickListener(new DialogClickListener(this, 3, confirmDialog));
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener2(confirmDialog, 0));
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
        }
    }
}
