/*
 * Drives the Wallet screen against the local test API. One test signs in two accounts, moves 300
 * coins from the second to the first, and checks the wallet's entry list and the screen each
 * button opens. The other sets the static LockApplication.locked flag, follows the Unlock dialog
 * to LockScreen, and clears the flag before handing back a passed result.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.handlers.LockApplication;
import sports.point.app.R;

/** Wallet: its recent entries and its buttons; the lock gate of the wallet's screens. */
public class WalletTest extends WalletCase {
    @Test
    public void theRecentEntriesShowAndTheButtonsOpenTheirScreens() throws Exception {
        String other = signIn(0);
        String mobile = signIn(800);
        // The second account, opened with 800 coins, is the sender: it is named as "user", and its
        // list is expected to show -300.
        call("/api2/transfer-coins", "user", mobile, "session", session(), "amount", "300", "mobile", other, "password", "secret1");
        Wallet wallet = start(Wallet.class);
        // Waiting for "-300" makes sure the transfer has reached the list before the whole text is
        // checked.
        String shown = waitForText(wallet, "-300");
        assertTrue(shown, shown.contains("Transfer to " + other + "\n"));
        // Newest entries come first: 800 opening, then -300 transfer, so -300 appears above
        // "Opening balance" and the text ends with the +800 line.
        assertTrue(shown, shown.indexOf("-300") < shown.indexOf("Opening balance\n") && shown.endsWith("+800\n"));

        int[] buttons = {R.id.ledger, R.id.deposit, R.id.transactions, R.id.view_all, R.id.withdraw, R.id.played};
        // This array runs in step with buttons, so index i pairs a button with its screen;
        // view_all and transactions both lead to transactions.
        Class<?>[] opens = {ledger.class, deposit_money.class, transactions.class, transactions.class, withdraw.class, played.class};
        for (int i = 0; i < buttons.length; i++) {
            wallet.findViewById(buttons[i]).performClick();
            assertEquals(opens[i].getName(), nextScreen(wallet));
        }
    }

    @Test
    public void whileLockedTheWalletAsksForTheLockScreenAndLoadsAfterIt() throws Exception {
        signIn(50);
        // The flag is static and outlives this test, so it is set back to false further down.
        LockApplication.locked = true;
        Wallet wallet = start(Wallet.class);
        dialog("Unlock").findViewById(R.id.close).performClick();
        IntentForResult lock = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());
        // The flag is cleared before the result arrives, so the wallet does not ask for the lock
        // again when it acts on the result.
        LockApplication.locked = false;
        shadowOf(wallet).receiveResult(lock.intent, Activity.RESULT_OK, new Intent().putExtra("result", "lock_passed"));
        // Idling the main looper runs whatever the result handler posted before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Either way of leaving this instance, recreated or finished, counts as acting on the
        // passed lock.
        assertTrue(wallet.isChangingConfigurations() || wallet.isFinishing());
    }
}
