/*
 * Click listener for the funds screen; its action code picks the destination. Code 0 opens
 * withdraw, 1 opens deposit_money, and any other code opens passbook.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

public final class FundsMenuListener implements View.OnClickListener {
   public final int action;
   public final funds host;

   public FundsMenuListener(funds host, int _id) {
      action = _id;
      this.host = host;
   }

   @Override
   public final void onClick(View it) {
      int _id = action;
      funds host = this.host;
      switch (_id) {
         case 0:
            host.startActivity((new Intent(host, withdraw.class)).setFlags(268435456));
            break;
         case 1:
            host.startActivity((new Intent(host, deposit_money.class)).setFlags(268435456));
            break;
         // Only this branch finishes the funds screen, so going back from passbook does not return
         // to it; code 2, for example, lands here.
         default:
            host.startActivity(new Intent(host.getApplicationContext(), passbook.class));
            host.finish();
      }
   }
}
