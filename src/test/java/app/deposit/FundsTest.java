/*
 * Checks that each button of the funds screen starts the expected activity, that the support
 * button starts a view intent, and that back finishes the screen. The buttons are listed as id and
 * class pairs so that one loop covers all of them.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;

import org.junit.Test;

import sports.point.app.R;

public class FundsTest extends DepositTest {
    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        user(0);
        // Each row pairs a view id with the activity class its click must start; nav_funds is in
        // the table too, so funds starting itself is also checked.
        Object[][] buttons = {
                {R.id.add_money, deposit_money.class}, {R.id.withdraw_money, withdraw.class},
                {R.id.payout_details, WithdrawDetails.class}, {R.id.payout_history, bank_history.class},
                {R.id.deposit_transactions, transactions.class}, {R.id.deposit_requests, DepositHistory.class},
                {R.id.withdraw_requests, WithdrawRequests.class}, {R.id.nav_home, MainActivity.class},
                {R.id.nav_bids, my_bids.class}, {R.id.nav_passbook, passbook.class}, {R.id.nav_funds, funds.class}};
        for (Object[] button : buttons) {
            // A new funds screen is started for every pair, so each click is made on a screen that
            // no earlier click has touched.
            funds screen = start(funds.class);
            screen.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), next(screen).getComponent().getClassName());
        }
        funds screen = start(funds.class);
        screen.findViewById(R.id.support).performClick();
        Intent whatsapp = next(screen);
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The data string doubles as the assertion message, so a failed prefix check shows the
        // whole value.
        assertTrue(whatsapp.getDataString(), whatsapp.getDataString().startsWith("http://wa.me/"));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
