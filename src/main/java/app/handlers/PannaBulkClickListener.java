/*
 * Routes several single_panna_bulk controls through one listener by action code. Code 0 selects
 * the open session, and codes 1, 2 and any other code enter the digits "0", "4" and "9" through
 * the panel's onDigitSelected. It shares the panel's session field and buttons with
 * PannaToggleListener, whose code 0 selects the other session.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import sports.point.app.R;

public final class PannaBulkClickListener implements View.OnClickListener {
   public final int action;
   public final single_panna_bulk panel;

   public PannaBulkClickListener(single_panna_bulk panel, int _action) {
      action = _action;
      this.panel = panel;
   }

   @Override
   public final void onClick(View it) {
      int _action = action;
      single_panna_bulk panel = this.panel;
      switch (_action) {
         case 0:
            // Session 0 marks the open button as selected with the accent colour and round
            // background, and greys out the close button.
            panel.session = 0;
            panel.openButton.setTextColor(panel.getResources().getColor(R.color.accent));
            panel.openButton.setBackground(panel.getResources().getDrawable(R.drawable.login_button_round));
            panel.closeButton.setTextColor(panel.getResources().getColor(R.color.md_white_1000));
            panel.closeButton.setBackground(panel.getResources().getDrawable(R.drawable.button_gray_round));
            // Unless statusFlag is "1", switching sessions clears the entered numbers, amounts and
            // sessions in place. The panel's fields and the fresh BetHistoryAdapter then share the
            // same, now empty, lists.
            if (!panel.statusFlag.equals("1")) {
               ArrayList<String> numbers = panel.numbers;
               numbers.clear();
               ArrayList<String> amounts = panel.amounts;
               amounts.clear();
               ArrayList<String> types = panel.sessions;
               types.clear();
               BetHistoryAdapter mAdapter = new BetHistoryAdapter(numbers, amounts, types, panel);
               androidx.fragment.app.t0_2.useGrid(1, panel.recyclerView);
               panel.recyclerView.setAdapter(mAdapter);
               if (numbers.size() > 0) {
                  panel.summaryLayout.setVisibility(View.VISIBLE);
               } else {
                  panel.summaryLayout.setVisibility(View.GONE);
               }
               androidx.activity.p_2.r(numbers, new StringBuilder(), "", panel.betCountView);
            }
            break;
         case 1:
            panel.onDigitSelected("0");
            break;
         case 2:
            panel.onDigitSelected("4");
            break;
         default:
            panel.onDigitSelected("9");
      }
   }
}
