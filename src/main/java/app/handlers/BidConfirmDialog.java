package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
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

import sports.point.app.R;

/**
 * The submit of the bet screens that have no submit handler in the code: the balance dialog when
 * the wallet cannot pay the total, otherwise the confirm dialog, whose submit places the bids.
 */
public final class BidConfirmDialog {
    /**
     * Private, so the class is used only through the static show method.
     */
    private BidConfirmDialog() {
    }

    /** Gives the listener of the confirm dialog's submit button, which places the bids. */
    public interface SubmitAction {
        View.OnClickListener listener(AlertDialog confirmDialog);
    }

    /**
     * Shows the balance dialog when the wallet cannot pay total; otherwise the confirm dialog with
     * the market and today's date, the count, the total, the balance before and after, and the
     * bids (numbers, amounts, types), its submit button taking submit's listener.
     */
    public static void show(Context screen, String market, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, int total, SubmitAction submit) {
        // The balance check runs first; with too little balance no confirm dialog is built and
        // submit's listener is never requested.
        if (!ApiUtils.hasSufficientBalance(screen, total)) {
            View errorView = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
            AlertDialog errorDialog = p_2.buildDialog(new AlertDialog.Builder(screen), errorView, false);
            errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener2(errorDialog, 0));
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
            return;
        }
        View confirmView = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
        AlertDialog confirmDialog = p_2.buildDialog(new AlertDialog.Builder(screen), confirmView, true);
        // Formatted from the device clock, with month names in the default locale.
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) confirmView.findViewById(R.id.title)).setText(market + " - " + date);
        ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + numbers.size());
        ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + total);
        ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(ApiUtils.getWalletBalance(screen));
        ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(ApiUtils.getBalanceAfterDeduction(screen, total));
        RecyclerView recycler = (RecyclerView) confirmView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(screen));
        // numbers fill the adapter's date column and types its remark column; the row count
        // follows numbers.
        recycler.setAdapter(new BetConfirmAdapter(numbers, amounts, types));
        // The listener is built from this dialog, so the submit action can act on the dialog it
        // belongs to.
        confirmView.findViewById(R.id.submit).setOnClickListener(submit.listener(confirmDialog));
        confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener2(confirmDialog, 0));
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.show();
    }
}
