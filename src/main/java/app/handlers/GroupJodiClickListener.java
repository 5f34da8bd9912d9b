/*
 * Handles clicks on the group jodi screen: action 0 submits the pending bets and any other action
 * closes the screen. Submission reads the activity's numbers, amounts and types lists and its
 * totalAmount, and does nothing when there are no numbers. If the wallet can't cover the total, it
 * shows a non-cancelable error dialog and stops. Otherwise it joins the three lists into
 * comma-separated text on the activity and shows a confirmation dialog summarizing the bets, whose
 * submit button hands off to BetDialogClickListener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.group_jodi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sports.point.app.R;

public final class GroupJodiClickListener implements View.OnClickListener {

    public final int action;
    public final group_jodi activity;

    public GroupJodiClickListener(group_jodi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The action code is fixed at construction, so one listener instance always runs the same
        // branch.
        switch (action) {
            /* 0 – submitBet in group_jodi */
            case 0 -> {
                group_jodi jodi = activity;
                // With an empty bet list the click does nothing and no dialog appears.
                if (jodi.numbers.size() > 0) {

                    /* ---------- 1. Balance Check ---------- */
                    if (!ApiUtils.hasSufficientBalance(jodi, jodi.totalAmount)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(jodi);
                        View dvBet = LayoutInflater.from(jodi).inflate(R.layout.msg_dialog_error, null);
                        TextView cancel = dvBet.findViewById(R.id.close);
                        TextView msg = dvBet.findViewById(R.id.msg);
                        builder.setView(dvBet);
                        // Because the dialog is not cancelable, back presses and outside taps
                        // don't close it; only the close label does.
                        builder.setCancelable(false);
                        AlertDialog b1 = builder.create();
                        
                        cancel.setOnClickListener(new ConfirmDialogListener(b1,14));

                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        b1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        b1.show();
                        // Returning here leaves the joined text fields below untouched when the
                        // total can't be afforded.
                        return;
                    }

                    /* ---------- 2. Collect Bet Data ---------- */
                    jodi.numbersText = "";
                    jodi.amountsText = "";
                    jodi.typesText = "";

                    // Each list becomes comma-joined text, e.g. numbers ["12","34"] become
                    // "12,34"; amounts and types are joined the same way.
                    jodi.numbersText = TextUtils.join(",", jodi.numbers);
                    jodi.amountsText = TextUtils.join(",", jodi.amounts);
                    jodi.typesText = TextUtils.join(",", jodi.types);

                    /* ---------- 3. Read UI Views ---------- */
                    AlertDialog.Builder builder = new AlertDialog.Builder(jodi);
                    View dvBet = LayoutInflater.from(jodi).inflate(R.layout.bet_confirm, null);
                    builder.setView(dvBet);
                    // Unlike the error dialog, this one can be dismissed with a back press or an
                    // outside tap.
                    builder.setCancelable(true);

                    TextView title = dvBet.findViewById(R.id.title);
                    RecyclerView recycler = dvBet.findViewById(R.id.recycler);
                    TextView totalBid = dvBet.findViewById(R.id.total_bid);
                    TextView totalAmount = dvBet.findViewById(R.id.total_amount);
                    TextView cancel = dvBet.findViewById(R.id.cancel);
                    TextView submit = dvBet.findViewById(R.id.submit);
                    TextView before = dvBet.findViewById(R.id.before_deduction);
                    TextView after = dvBet.findViewById(R.id.after_deduction);

                    AlertDialog b1 = builder.create();

                    /* ---------- 4. Fill Dialog ---------- */
                    Date currentTime = Calendar.getInstance().getTime();
                    // Formats today as day, short month name and four-digit year in the device
                    // locale, shown after the market name in the title.
                    String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);

                    title.setText(jodi.market + " - " + formattedDate);
                    // Total bid is the count of numbers, not a sum of amounts.
                    totalBid.setText(""+jodi.numbers.size());
                    totalAmount.setText(""+jodi.totalAmount);

                    before.setText(ApiUtils.getWalletBalance(jodi));
                    // Both balance figures are computed by ApiUtils, the second from the activity
                    // and totalAmount.
                    after.setText(ApiUtils.getBalanceAfterDeduction(jodi, jodi.totalAmount));

                    /* ---------- 5. Setup Recycler ---------- */
                    BetConfirmAdapter adapter = new BetConfirmAdapter(jodi.numbers, jodi.amounts, jodi.types);
                    recycler.setLayoutManager(new LinearLayoutManager(jodi));
                    recycler.setAdapter(adapter);

                    /* ---------- 6. Button Listeners ---------- */
                    submit.setOnClickListener(new BetDialogClickListener(jodi,14,b1));
                    // Cancel only closes the confirmation dialog; the joined text stays set on the
                    // activity and the lists are left as they were.
                    cancel.setOnClickListener(new DismissDialogListener(b1,15));

                    b1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    b1.show();
                }
            }
            /* default – close group_jodi */
            default -> {
                group_jodi jodi = activity;
                // Any action code other than 0 closes the group jodi screen.
                jodi.finish();
            }
        }
    }
}
