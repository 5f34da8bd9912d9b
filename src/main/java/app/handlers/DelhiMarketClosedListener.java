/*
 * Handles a tap on a market row by showing a popup built from the market_close_starline layout,
 * filled from the adapter's ids and names lists at the stored position. The dialog is cancelable
 * and has a transparent window background so only the layout's own shape shows. Its submit view
 * gets a DismissDialogListener once the dialog is shown.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sports.point.app.R;

public final class DelhiMarketClosedListener implements View.OnClickListener {
    public final int position;
    public final DelhiJodiMarketAdapter holder;

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);

        View view = LayoutInflater.from(holder.context).inflate(R.layout.market_close_starline, null);

        TextView result = view.findViewById(R.id.open_result);
        TextView bid = view.findViewById(R.id.open_bid);
        TextView marketName = view.findViewById(R.id.market_name);
        TextView submit = view.findViewById(R.id.submit);

        // The title shows the market id, while the result and bid fields both show the same names
        // entry.
        marketName.setText(holder.ids.get(position));
        result.setText(holder.names.get(position));
        bid.setText(holder.names.get(position));

        builder.setView(view);
        builder.setCancelable(true);

        // getWindow() only has a window to style after create(), so styling must follow it.
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        submit.setOnClickListener(new DismissDialogListener(dialog, 8));
    }

    public DelhiMarketClosedListener(DelhiJodiMarketAdapter adapter, int position) {
        this.holder = adapter;
        this.position = position;
    }
}
