/*
 * Click listener for the funds screen; its action code selects the target. Code 0 opens
 * deposit_money, 1 opens bank_history, and any other code returns to MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;

public final class FundsNavListener implements View.OnClickListener {
   public final int action;
   public final funds host;

   public FundsNavListener(funds host, int _id) {
      action = _id;
      this.host = host;
   }

   @Override
   public final void onClick(View it) {
      int _id = action;
      funds host = this.host;
      switch (_id) {
         case 0:
            host.startActivity(new Intent(host, deposit_money.class).setFlags(268435456));
            break;
         case 1:
            host.startActivity((new Intent(host, bank_history.class)).setFlags(268435456));
            break;
         // Finishes funds after starting MainActivity, so funds leaves the back stack; codes 0 and
         // 1 keep it open underneath.
         default:
            host.startActivity(new Intent(host.getApplicationContext(), MainActivity.class));
            host.finish();
      }
   }
}
