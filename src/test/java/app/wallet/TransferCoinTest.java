/*
 * Sends coins through the transfer screen as reached from the wallet screen, then checks the
 * outcome in the dialog shown and in both users' balances on the server. A correct password moves
 * the amount and the dialog's button closes the screen; a wrong one brings the server's error and
 * leaves both balances as they were.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.Wallet;

import org.junit.Test;

import sports.point.app.R;

/** TransferCoin: the coins move between the two wallets; a wrong password is refused with the stand-in's error. */
public class TransferCoinTest extends WalletCase {
    private static TransferCoin send(String amount, String mobile, String password) throws Exception {
        // through checks that the transfer button opens TransferCoin before the fields are filled
        // in.
        TransferCoin screen = through(start(Wallet.class), R.id.transfer, TransferCoin.class);
        ((EditText) screen.findViewById(R.id.amount)).setText(amount);
        ((EditText) screen.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    private static long wallet(String mobile) throws Exception {
        // The ledger lists the newest entry first, so its "after" value is the current balance.
        return call("/api2/ledger", "mobile", mobile).getJSONArray("data").getJSONObject(0).getLong("after");
    }

    @Test
    public void theCoinsMoveAndOkayClosesTheScreen() throws Exception {
        // The receiver signs in first, so the screen acts with the sender's session, the last one
        // stored.
        String other = signIn(40);
        String mobile = signIn(500);
        TransferCoin screen = send("150", other, "secret1");
        AlertDialog done = (AlertDialog) dialog("150 coins sent to " + other);
        // The dialog's negative button finishes the screen; the looper must run for the finish to
        // take effect.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // 500 - 150 = 350 for the sender, 40 + 150 = 190 for the receiver.
        assertEquals(350, wallet(mobile));
        assertEquals(190, wallet(other));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String other = signIn(0);
        String mobile = signIn(500);
        send("150", other, "guess");
        dialog("Wrong password");
        // The refused transfer leaves 500 and 0, the opening balances.
        assertEquals(500, wallet(mobile));
        assertEquals(0, wallet(other));
    }
}
