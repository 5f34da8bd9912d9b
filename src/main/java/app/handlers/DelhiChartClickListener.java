/*
 * Opens the chart screen for one market row of a DelhiJodiMarketAdapter, building the chart
 * address from the API base URL and that row's market id.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class DelhiChartClickListener implements View.OnClickListener {
    public final DelhiJodiMarketAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the listener is created, so the click reads adapter.ids at that
     * index.
     */
    public DelhiChartClickListener(DelhiJodiMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DelhiJodiMarketAdapter adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, charts.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = ApiUtils.API_URL;
        // Example: with id "7" the href is API_URL followed by chart2/getChart.php?market=7, and
        // the same string is then logged.
        context.startActivity(intent.putExtra("href", url + "chart2/getChart.php?market="
                + adapter.ids.get(position)));
        Log.e("curl", url + "chart2/getChart.php?market="
                + adapter.ids.get(position));
    }
}
