/*
 * Handles back presses on the main screen in a fixed priority. An open start drawer is closed
 * first. A first press only arms a pending-exit flag, and a press while the flag is set shows an
 * exit confirmation dialog. When the flag is armed, a BackPressResetTask holding this callback is
 * posted to the main looper to run 2000 ms later.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.MainActivity;

import app.dispatch.BackPressResetTask;

import sports.point.app.R;

public final class BackPressCallback extends OnBackPressedCallback {
   public final MainActivity activity;
   /**
    * Set true on the first press; while it stays true, each further press opens another exit
    * dialog.
    */
   public boolean exitPending = false;

   public BackPressCallback(MainActivity activity) {
      // Enabled from construction, so it takes back presses as soon as it is registered.
      super(true);
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      MainActivity activity = this.activity;
      // If the start drawer is open, back only closes it.
      if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
         activity.drawerLayout.closeDrawers();
         return;
      }

      // a second back press within the delay asks to exit
      if(this.exitPending) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         View dialogView = LayoutInflater.from(activity).inflate(R.layout.exit_app, null);
         TextView yes = (TextView)dialogView.findViewById(R.id.yes);
         TextView no = (TextView)dialogView.findViewById(R.id.no);
         AlertDialog dialog = androidx.activity.p_2.buildDialog(builder, dialogView, true);
         dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         dialog.show();
         no.setOnClickListener(new DialogCloseListener(dialog, 3));
         yes.setOnClickListener(new ConfirmDialogClickListener(activity, dialog, 1));
      } else {
         this.exitPending = true;
         (new Handler(Looper.getMainLooper())).postDelayed(new BackPressResetTask(5, this), 2000L);
      }

   }
}
