/*
 * RecyclerView adapter that lists the payment options on the manual_deposit screen. It draws from
 * three parallel lists, where position i of each list describes the same option. Each row shows
 * its UPI, bank and QR sections only when the matching entry is non-empty, and hides the rest. The
 * row count comes from bankTexts, so the UPI and QR lists must be at least as long, or get throws
 * IndexOutOfBoundsException while binding. The copy button of each visible UPI section is wired to
 * CopyUpiClickListener with this adapter and the row's position.
 */
package app.handlers;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.sara777.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import sports.point.app.R;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * An empty string in any of these lists means that section is absent for the row. A null entry
     * would throw from equals during binding.
     */
    public ArrayList<String> qrUrls = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public ArrayList<String> bankTexts = new ArrayList<>();

    /**
     * The raw lists are stored by reference, not copied.
     */
    public PaymentAdapter(manual_deposit context, ArrayList qrUrls, ArrayList upiIds, ArrayList bankTexts) {
        this.context = context;
        this.qrUrls = qrUrls;
        this.upiIds = upiIds;
        this.bankTexts = bankTexts;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentViewHolder(androidx.fragment.app.t0_2.j(parent, R.layout.manual_payment, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder holder1 = (PaymentViewHolder) holder;
        if (!this.upiIds.get(position).equals("")) {
            CharSequence upiIds = this.upiIds.get(position);
            holder1.upiText.setText(upiIds);
            holder1.upiView.setVisibility(View.VISIBLE);
            // The row position is captured when the row is bound and passed with this adapter to
            // the listener.
            holder1.copyButton.setOnClickListener(new CopyUpiClickListener(this, position));
        } else {
            // Every section is set explicitly to shown or hidden, because recycled rows would
            // otherwise keep a previous row's visibility.
            holder1.upiView.setVisibility(View.GONE);
        }
        if (!this.bankTexts.get(position).equals("")) {
            // The bank details text may contain markup.
            CharSequence s = Html.fromHtml(this.bankTexts.get(position), Html.FROM_HTML_MODE_COMPACT);
            holder1.bankText.setText(s);
            holder1.bankView.setVisibility(View.VISIBLE);
        } else {
            holder1.bankView.setVisibility(View.GONE);
        }
        if (!this.qrUrls.get(position).equals("")) {
            // Glide loads the image asynchronously into qrImage, using the adapter's context.
            Glide.with(this.context).load(this.qrUrls.get(position)).into(holder1.qrImage);
            holder1.qrView.setVisibility(View.VISIBLE);
        } else {
            holder1.qrView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // Only the bank list decides how many rows exist.
        return this.bankTexts.size();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankText;
        public final LinearLayout bankView;
        public final TextView copyButton;
        public final ImageView qrImage;
        public final LinearLayout qrView;
        public final TextView upiText;
        public final LinearLayout upiView;

        /**
         * The views are looked up once per holder and reused each time the holder is rebound.
         */
        public PaymentViewHolder(View itemView) {
            super(itemView);
            upiText = (TextView) itemView.findViewById(R.id.upi_id);
            upiView = (LinearLayout) itemView.findViewById(R.id.upi_view);
            qrView = (LinearLayout) itemView.findViewById(R.id.qr_view);
            bankView = (LinearLayout) itemView.findViewById(R.id.bank_view);
            copyButton = (TextView) itemView.findViewById(R.id.copy);
            bankText = (TextView) itemView.findViewById(R.id.bank_text);
            qrImage = (ImageView) itemView.findViewById(R.id.qr_image);
        }
    }
}
