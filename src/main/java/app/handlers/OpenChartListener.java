/*
 * Opens the charts screen on the results panel page of the clicked market.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;

import java.net.URLEncoder;

public final class OpenChartListener implements View.OnClickListener {
   public final ResultAdapter adapter;
   public final int position;

   public OpenChartListener(ResultAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      ResultAdapter adapter = this.adapter;
      // The name goes through URLEncoder.encode, so a space becomes "+": "Main Day" gives BASE_URL
      // + "/results/panel/Main+Day" in the "href" extra.
      adapter.context.startActivity((new Intent(adapter.context, charts.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", ApiUtils.BASE_URL + "/results/panel/" + URLEncoder.encode(adapter.names.get(this.position))));
   }
}
