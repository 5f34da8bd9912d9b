/*
 * Click listener on the main screen that opens the withdraw screen, whatever view was clicked.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.withdraw;

public final class OpenWithdrawListener implements View.OnClickListener {
   public final MainActivity activity;

   public OpenWithdrawListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      Context context = this.activity;
      // The withdraw screen starts in a new task from
      // the activity context.
      context.startActivity((new Intent(context, withdraw.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }
}
