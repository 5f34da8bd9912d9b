/*
 * Click listener bound to one row position that starts the crossing screen, passing that row's
 * bazar name as the "market" extra.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.crossing;

/**
 * An open bazar row: opens the crossing bet screen for that bazar.
 */
public final class MarketOpenClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public MarketOpenClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // NEW_TASK lets the start work even when adapter.context is not an activity; position must
        // still index names when clicked.
        adapter.context.startActivity(new Intent(adapter.context, crossing.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("market", adapter.names.get(position)));
    }
}
