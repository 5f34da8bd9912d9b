/*
 * Saves approved payout details and adds two withdrawals, 700 Successful and then 600 Pending. It
 * then checks that WithdrawRequests lists both with their status and the account's number and
 * holder.
 */
package app.wallet;

import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.WithdrawRequests;

import org.junit.Test;

/** WithdrawRequests: the user's withdrawal requests with their status. */
public class WithdrawRequestsTest extends WalletCase {
    @Test
    public void theWithdrawalRequestsShowWithTheirStatus() throws Exception {
        String mobile = signIn(2000);
        call("/api2/update-payout-details", "session", session(), "acno", "111222333", "name", "Asha Rao", "bank", "HDFC Bank");
        call("/stub/payout-review", "mobile", mobile, "status", "1");
        call("/stub/withdrawal", "mobile", mobile, "amount", "700", "status", "Successful");
        // This withdrawal is added last, and the assertion below expects it to be listed first.
        call("/stub/withdrawal", "mobile", mobile, "amount", "600", "status", "Pending");
        WithdrawRequests screen = start(WithdrawRequests.class);
        String shown = waitForText(screen, "700");
        // Expected order: 600, Pending, 700, Successful. Each amount comes before its status, and
        // the later request is listed first.
        assertTrue(shown, shown.indexOf("600") < shown.indexOf("Pending") && shown.indexOf("Pending") < shown.indexOf("700")
                && shown.indexOf("700") < shown.indexOf("Successful") && shown.contains("111222333") && shown.contains("Asha Rao"));
    }
}
