/*
 * Shows saved bank and payment details as one card per index across eleven parallel string lists
 * supplied by the constructor. Each bind reads the same position from every list. The item count
 * comes from dates alone, so every other list must be at least as long as dates. The status value
 * at a position picks that card's label, colour and click listener. showPendingDialog is a static
 * helper that builds a dialog from the adapter's stored context.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

import sports.point.app.R;

public final class BankHistoryAdapter extends RecyclerView.Adapter<BankHistoryAdapter.BankViewHolder> {

    /**
     * The bank_history activity given to the constructor; showPendingDialog uses it both to build
     * the dialog and to inflate its layout.
     */
    public final Context context;

    /**
     * Each initial empty list is replaced in the constructor by the caller's own list object, so
     * later changes the caller makes to a list are read here on the next bind.
     */
    public ArrayList<String> accounts = new ArrayList();
    public ArrayList<String> holders = new ArrayList();
    public ArrayList<String> upis = new ArrayList();
    public ArrayList<String> ifscs = new ArrayList();
    public ArrayList<String> banks = new ArrayList();
    public ArrayList<String> paytms = new ArrayList();
    public ArrayList<String> phonepes = new ArrayList();
    public ArrayList<String> gpays = new ArrayList();
    public ArrayList<String> branches = new ArrayList();
    public ArrayList<String> statuses = new ArrayList();
    public ArrayList<String> dates = new ArrayList();
    /**
     * Lists are matched only by argument order and position, and their lengths are never checked;
     * swapping two arguments would show values under the wrong labels.
     */
    public BankHistoryAdapter(bank_history bankHistory, ArrayList<String> ac, ArrayList<String> holder, ArrayList<String> upi, ArrayList<String> ifsc, ArrayList<String> bank, ArrayList<String> paytm, ArrayList<String> phonepe, ArrayList<String> gpay, ArrayList<String> branch,ArrayList<String> status,ArrayList<String> date_) {

        this.context = bankHistory;
        this.accounts = ac;
        this.holders = holder;
        this.upis = upi;
        this.ifscs= ifsc;
        this.banks = bank;
        this.paytms = paytm;
        this.phonepes = phonepe;
        this.gpays = gpay;
        this.branches = branch;
        this.statuses = status;
        this.dates = date_;
        
    }

    /**
     * setCancelable(false) means back presses and outside touches do not close this dialog, so the
     * listener on the close view is the only way out. The window background is made transparent so
     * the layout's own shape shows.
     */
    public static void showPendingDialog(BankHistoryAdapter adapter) {
        Context context = adapter.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.msg_dialog_pending, null);
        TextView closeView = dialogView.findViewById(R.id.close);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        closeView.setOnClickListener(new DialogCloseListener(dialog, 6));
        // getWindow is called after create because the dialog's window exists only once the dialog
        // is built.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // while leaving it to RecyclerView to attach.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_details, parent, false);
        return new BankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {

        // Any list shorter than dates throws IndexOutOfBoundsException at its get call here.
        String date = dates.get(position);
        holder.dateView.setText(date);
        String ac = accounts.get(position);
        holder.accountView .setText(ac);
        String holder_name = holders.get(position);
        holder.holderView.setText(holder_name);
        String upi = upis.get(position);
        holder.upiView.setText(upi);
        String ifsc = ifscs.get(position);
        holder.ifscView.setText(ifsc);
        String bank = banks.get(position);
        holder.bankView.setText(bank);
        String paytm = paytms.get(position);
        holder.paytmView.setText(paytm);
        String phonepe = phonepes.get(position);
        holder.phonepeView.setText(phonepe);
        String gpay = gpays.get(position);
        holder.gpayView.setText(gpay);
        String branch = branches.get(position);
        holder.branchView.setText(branch);

        // Check the status and set the text and color accordingly
        if(statuses.get(position).equals("0")){
            holder.statusView.setText("PENDING");
            holder.statusView.setTextColor(Color.parseColor("#FFA500")); // Orange color
            // Every branch sets a listener on mainView, so a recycled card never keeps the
            // listener from the row it showed before.
            holder.mainView.setOnClickListener(new PendingBankClickListener(this, holder));
        }
        else if(statuses.get(position).equals("2")){
            holder.statusView.setText("REJECTED");
            holder.statusView.setTextColor(Color.parseColor("#ea1e63"));
            holder.mainView.setOnClickListener(new RejectedBankClickListener(this, holder));
        }

        else {
            holder.statusView.setText("COMPLETED");
            holder.statusView.setTextColor(Color.parseColor("#00FF00")); // Green color
            // An explicit listener is set here even for completed rows, so a recycled card that
            // last showed a pending or rejected row loses its old click action.
            holder.mainView.setOnClickListener(new NoOpClickListener());
        }
    }

    @Override
    public int getItemCount() {
        // Only dates sets the row count; the other ten lists are not consulted.
        return dates.size();
    }

    /**
     * Finds each card view once per inflated item, so that binds can set text without repeating
     * findViewById.
     */
    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView accountView;
        public final TextView holderView;
        public final TextView upiView;
        public final TextView ifscView;
        public final TextView bankView;
        public final TextView paytmView;
        public final TextView phonepeView;
        public final TextView gpayView;
        public final TextView branchView;
        public final TextView statusView;
        public final CardView mainView;
        public BankViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.date);
            accountView = view.findViewById(R.id.ac);
            holderView = view.findViewById(R.id.holder);
            upiView = view.findViewById(R.id.upi);
            ifscView= view.findViewById(R.id.ifsc);
            bankView= view.findViewById(R.id.bank);
            paytmView= view.findViewById(R.id.paytm);
            phonepeView= view.findViewById(R.id.phonepe);
            gpayView= view.findViewById(R.id.gpay);
            branchView=view.findViewById(R.id.branch);
            statusView= view.findViewById(R.id.status);
            mainView=view.findViewById(R.id.main_view);
        }
    }
}
