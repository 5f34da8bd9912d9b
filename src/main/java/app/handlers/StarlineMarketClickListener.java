/*
 * Click handler for a starline market row. It starts starline_timings with the name at this row's
 * position in adapter.items as the "market" extra, using the adapter's context to launch it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_timings;

public final class StarlineMarketClickListener implements View.OnClickListener {
    public final int position;
    public final StarlineMarketsAdapter adapter;

    public StarlineMarketClickListener(StarlineMarketsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent itn = new Intent(adapter.context,starline_timings.class);
        itn.putExtra("market",adapter.items.get(position));
        adapter.context.startActivity(itn);
    }
}
