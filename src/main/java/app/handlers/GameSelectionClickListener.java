/*
 * Opens GameSelection for one market row. It reads that row's entry from each of the adapter's
 * parallel lists: names, open and running status, and open and close times.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameSelection;

public final class GameSelectionClickListener implements View.OnClickListener {
   public final ResultAdapter adapter;
   public final int position;

   public GameSelectionClickListener(ResultAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      ResultAdapter adapter = this.adapter;
      Context context = adapter.context;
      // Every list must hold an entry at position. "timing" joins the two times with a dash, e.g.
      // "10:00" and "11:00" give "10:00-11:00".
      context.startActivity((new Intent(adapter.context, GameSelection.class)).putExtra("market", (String)adapter.names.get(this.position)).putExtra("is_open", adapter.openStatus.get(this.position)).putExtra("is_close", adapter.runningStatus.get(this.position)).putExtra("open_time", (String)adapter.openTimes.get(this.position)).putExtra("close_time", (String)adapter.closeTimes.get(this.position)).putExtra("timing", (String)adapter.openTimes.get(this.position) + "-" + (String)adapter.closeTimes.get(this.position)));
   }
}
