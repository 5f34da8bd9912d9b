/*
 * Click listener that finishes its SpMotor activity, whatever view was clicked.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.SpMotor;

public final class CloseActivityListener implements View.OnClickListener {
   public final SpMotor activity;

   public CloseActivityListener(SpMotor activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }
}
