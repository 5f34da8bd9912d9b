/*
 * Shows a short "market closed" toast with the adapter's context. MarketListAdapter attaches it to
 * rows whose status is not "1".
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

public final class MarketClosedClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;

    public MarketClosedClickListener(MarketListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(adapter.context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
    }
}
