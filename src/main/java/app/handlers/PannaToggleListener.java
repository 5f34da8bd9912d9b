/*
 * Second action-code listener for single_panna_bulk. Code 0 selects the close session, 1 finishes
 * the panel, and any other code enters the digit "5".
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

import sports.point.app.R;

public final class PannaToggleListener implements View.OnClickListener {
   public final int action;
   public final single_panna_bulk panel;

   public PannaToggleListener(single_panna_bulk panel, int _action) {
      action = _action;
      this.panel = panel;
   }

   @Override
   public final void onClick(View it) {
      int _action = action;
      single_panna_bulk panel = this.panel;
      switch (_action) {
         case 0:
            // Mirrors the open-session branch in PannaBulkClickListener with the two buttons'
            // roles swapped; unlike that branch, it leaves the entered bets as they are.
            panel.session = 1;
            panel.closeButton.setTextColor(panel.getResources().getColor(R.color.accent));
            panel.closeButton.setBackground(panel.getResources().getDrawable(R.drawable.login_button_round));
            panel.openButton.setTextColor(panel.getResources().getColor(R.color.md_white_1000));
            panel.openButton.setBackground(panel.getResources().getDrawable(R.drawable.button_gray_round));
            break;
         case 1:
            panel.finish();
            break;
         default:
            panel.onDigitSelected("5");
      }
   }
}
