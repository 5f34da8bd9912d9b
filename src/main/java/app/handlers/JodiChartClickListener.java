/*
 * Opens the charts screen for the tapped jodi row, passing as "href" the URL made from
 * ApiUtils.BASE_URL, "/results/jodi/" and the URL-encoded item name, which is also logged.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

import java.net.URLEncoder;

public final class JodiChartClickListener implements View.OnClickListener {
    public final ChartAdapter adapter;
    public final int position;

    public JodiChartClickListener(ChartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final String host = ApiUtils.BASE_URL;
        // The one-argument encode uses the default charset, which is UTF-8 on Android, and turns
        // spaces into '+': "Day Market" becomes ".../results/jodi/Day+Market".
        String url = host + "/results/jodi/" + URLEncoder.encode(adapter.items.get(position));
        Log.e("href", url);

        Intent intent = new Intent(adapter.context, charts.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String hrefUrl = host + "/results/jodi/" + URLEncoder.encode(adapter.items.get(position));
        intent.putExtra("href", hrefUrl);
        adapter.context.startActivity(intent);
    }
}
