/*
 * Shows the market_close_starline dialog for one MarketTimingAdapter row when that row is tapped.
 * The adapter's context, names and keys are read at click time using the stored position, so that
 * position must still be valid in both lists at that moment.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sports.point.app.R;

public final class MarketCloseDialogListener implements View.OnClickListener {

    public final MarketTimingAdapter adapter;
    public final int position;

    public MarketCloseDialogListener(MarketTimingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close_starline, null);
        TextView resultView = dialogView.findViewById(R.id.open_result);
        TextView bidView = dialogView.findViewById(R.id.open_bid);
        TextView marketView = dialogView.findViewById(R.id.market_name);
        TextView closeBtn = dialogView.findViewById(R.id.submit);
        marketView.setText(adapter.names.get(position));
        // The keys entry at the position fills both the result view and the bid view.
        resultView.setText(adapter.keys.get(position));
        bidView.setText(adapter.keys.get(position));
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // The close listener is set after show; taps are only delivered once this method returns,
        // so it is in place in time.
        closeBtn.setOnClickListener(new DismissDialogListener(alertDialog, 6));
    }
}
