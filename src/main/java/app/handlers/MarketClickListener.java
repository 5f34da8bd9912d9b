/*
 * Opens the DelhiGames screen for the tapped market row. It passes that row's id as "market" and
 * its names entry as "timing", both read from the adapter's lists at tap time.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;

public final class MarketClickListener implements View.OnClickListener {

    public final DelhiJodiMarketAdapter host;
    public final int position;

    @Override
    public final void onClick(View view) {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's context is not an
        // Activity.
        host.context.startActivity(new Intent(host.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("market", host.ids.get(position))
                .putExtra("timing", host.names.get(position)));
    }

    public MarketClickListener(DelhiJodiMarketAdapter adapter, int position) {
        this.host = adapter;
        this.position = position;
    }
}
