/*
 * Opens the chart screen for one list row: on click it appends the fixed path /results/panel/ and
 * the URL-encoded item at the stored position to the base address, logs the result, and starts the
 * charts activity with that address in the href extra.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

import java.net.URLEncoder;

public final class ChartClickListener implements View.OnClickListener {
    public final int position;
    public final ChartAdapter adapter;

    @Override
    public void onClick(View view) {
        String baseUrl = ApiUtils.BASE_URL;
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/results/panel/");
        sb.append(URLEncoder.encode((String) this.adapter.items.get(this.position)));
        Log.e("href", sb.toString());
        // The new-task flag lets startActivity run from the adapter's context, which need not be
        // an activity.
        this.adapter.context.startActivity(new Intent(this.adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", androidx.fragment.app.t0_2.builderOf(baseUrl, "/results/panel/").append(URLEncoder.encode((String) this.adapter.items.get(this.position))).toString()));
    }

    public ChartClickListener(ChartAdapter chartAdapter, int i) {
        this.adapter = chartAdapter;
        this.position = i;
    }
}
