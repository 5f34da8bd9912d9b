/*
 * Shows a popup for one row of a ResultAdapter by inflating the market_close layout. The popup
 * shows the row's market name, its open time in both the open result and open bid fields, and its
 * close time in both close fields. The dialog is cancelable and has a transparent window
 * background. Its submit view gets a DismissDialogListener built with the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sports.point.app.R;

public final class MarketCloseClickListener implements View.OnClickListener {
    public final int position;
    public final ResultAdapter owner;

    public MarketCloseClickListener(ResultAdapter adapter, int i) {
        this.owner = adapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultAdapter adapter = owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View inflate = LayoutInflater.from(adapter.context).inflate(R.layout.market_close, null);
        final TextView openResult = inflate.findViewById(R.id.open_result);
        TextView openBid = inflate.findViewById(R.id.open_bid);
        final TextView closeResult = inflate.findViewById(R.id.close_result);
        final TextView closeBid = inflate.findViewById(R.id.close_bid);
        TextView market = inflate.findViewById(R.id.market_name);
        TextView submit = inflate.findViewById(R.id.submit);
        // The position is fixed when the listener is made, so at click time it must still be a
        // valid index into names, openTimes and closeTimes.
        int pos = position;
        market.setText(adapter.names.get(pos));
        openResult.setText(adapter.openTimes.get(pos));
        openBid.setText(adapter.openTimes.get(pos));
        closeResult.setText(adapter.closeTimes.get(pos));
        closeBid.setText(adapter.closeTimes.get(pos));
        builder.setView(inflate);
        builder.setCancelable(true);
        AlertDialog create = builder.create();
        // With a transparent window background, only the inflated layout's own drawing is visible
        // around the content.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
        // The listener is attached after show() and is handed the dialog itself.
        submit.setOnClickListener(new DismissDialogListener(create, 9));
    }
}
