package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_games;

import java.util.ArrayList;

/**
 * Opens the starline games screen for the market row that was tapped.
 */
public final class StarlineClickListener implements View.OnClickListener {
   public final MarketTimingAdapter adapter;
   public final int position;


   public StarlineClickListener(MarketTimingAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      MarketTimingAdapter adapter = this.adapter;
      Context context = adapter.context;
      // FLAG_ACTIVITY_NEW_TASK is needed when the adapter context is not an activity.
      Intent intent = new Intent(adapter.context, starline_games.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ArrayList<String> markets = adapter.titles;
      int position = this.position;
      // titles and keys are indexed together, so both lists must contain this position.
      context.startActivity(intent.putExtra("market", markets.get(position))
            .putExtra("timing", adapter.keys.get(position)));
   }
}
