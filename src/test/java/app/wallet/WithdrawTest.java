/*
 * Covers the withdraw screen and its neighbours. The first test accepts the rules dialog and
 * checks the timing text and the saved payout details. It then follows the home and passbook
 * links. The second test makes one endpoint's next reply non-JSON for each of three screens in
 * turn, and closes the error each one shows.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

import org.junit.Test;

import sports.point.app.R;

/** withdraw: the rules popup, the timing, the content and the payout details in force ("Null" where none); its links. */
public class WithdrawTest extends WalletCase {
    @Test
    public void theRulesTimingContentAndSavedDetailsShow() throws Exception {
        String mobile = signIn(0);
        call("/api2/update-payout-details", "session", session(), "name", "Asha Rao", "ifsc", "SBIN0000300", "bank", "State Bank of India");
        call("/stub/payout-review", "mobile", mobile, "status", "1");
        withdraw screen = start(withdraw.class);
        // The rules dialog is accepted before the test waits for the details text.
        dialog("Minimum withdrawal is 500 coins").findViewById(R.id.accept).performClick();
        String shown = waitForText(screen, "Asha Rao");
        assertTrue(shown, shown.contains("Withdraw Request Timing  10:00 AM To  06:00 PM\nAsk support on WhatsApp"));
        // No account number was saved, so this screen prints "Null" where WithdrawDetails prints
        // "NOT UPDATED".
        assertTrue(shown, shown.contains("A/C No.\nNull\nHolder\nAsha Rao\nIFSC\nSBIN0000300\nBank\nState Bank of India\n"));

        screen.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        screen.findViewById(R.id.passbook).performClick();
        assertEquals(passbook.class.getName(), nextScreen(screen));
        // Opening the passbook also finishes the withdraw screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorOnWithdrawPayoutDetailsAndRequests() throws Exception {
        signIn(0);
        // Each breakNext affects only the next request to that endpoint, so it is set just before
        // the screen that calls it.
        breakNext("withdraw-info");
        start(withdraw.class);
        closeUnknownError();
        breakNext("payout-details");
        start(WithdrawDetails.class);
        closeUnknownError();
        breakNext("withdraw-requests");
        start(WithdrawRequests.class);
        closeUnknownError();
    }
}
