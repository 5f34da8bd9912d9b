/*
 * Files two payout detail change requests for a fresh user, the first marked with status 2 on the
 * server, and checks that bank_history lists them newest first with their statuses.
 */
package app.wallet;

import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.bank_history;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** bank_history: the user's payout-detail change requests with their status. */
public class BankHistoryTest extends WalletCase {
    @Test
    @Config(qualifiers = "h1600dp") // both rows on screen
    public void theChangeRequestsShowWithTheirStatus() throws Exception {
        String mobile = signIn(0);
        // session() reads the session signIn just stored, so both requests belong to this user.
        call("/api2/update-payout-details", "session", session(), "acno", "111222333", "name", "Asha Rao");
        call("/stub/payout-review", "mobile", mobile, "status", "2");
        call("/api2/update-payout-details", "session", session(), "acno", "444555666", "name", "Asha Rao");
        bank_history screen = start(bank_history.class);
        String shown = waitForText(screen, "444555666");
        // Order in the shown text is the row order: the newer request with PENDING comes first,
        // then the older one with REJECTED, the status 2 set above.
        assertTrue(shown, shown.indexOf("PENDING") < shown.indexOf("444555666")
                && shown.indexOf("444555666") < shown.indexOf("REJECTED") && shown.indexOf("REJECTED") < shown.indexOf("111222333"));
    }
}
