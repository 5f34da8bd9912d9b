/*
 * Saves and approves payout details that hold only a name and a UPI ID, then opens WithdrawDetails
 * and checks the form and summary. It types an IFSC code and waits for bank and branch to fill,
 * adds an account number and saves. The saved change is then read back from bank-history.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.passbook;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

/**
 * WithdrawDetails: the payout details in force load into the form, an IFSC code fills bank and branch
 * (the stand-in answers the lookup), save keeps the details as a change request.
 */
public class WithdrawDetailsTest extends WalletCase {
    @Test
    public void theDetailsLoadAnIfscFillsBankAndBranchAndSaveKeepsAChangeRequest() throws Exception {
        String mobile = signIn(0);
        // No account number is sent, so the summary shows "NOT UPDATED" under A/C No.
        call("/api2/update-payout-details", "session", session(), "name", "Asha Rao", "upi", "asha@upi");
        call("/stub/payout-review", "mobile", mobile, "status", "1");
        WithdrawDetails screen = start(WithdrawDetails.class);
        String shown = waitForText(screen, "asha@upi");
        assertEquals("Asha Rao", screen.nameInput.getText().toString());
        assertTrue(shown, shown.contains("A/C No.\nNOT UPDATED\nHolder\nAsha Rao\n"));

        // The field gets focus before its text changes, as it would while the user types.
        screen.ifscInput.requestFocus();
        screen.ifscInput.setText("HDFC0000001");
        // The lookup answers asynchronously, so the test idles until the branch field holds its
        // value.
        idleUntil(() -> screen.branchInput.getText().toString().equals("Sandoz House"));
        assertEquals("HDFC Bank", screen.bankInput.getText().toString());
        screen.accountNumberInput.setText("50100012345");
        screen.findViewById(R.id.save).performClick();
        idleUntil(() -> "Change request submitted".equals(ShadowToast.getTextOfLatestToast()));

        // The first bank-history entry is the change just saved. Its status "0" differs from the
        // "1" used above to approve the earlier details.
        JSONObject change = call("/api2/bank-history", "mobile", mobile).getJSONArray("data").getJSONObject(0);
        assertEquals("0", change.getString("status"));
        // All six fields are joined into one string and compared at once. Name and UPI ID come
        // through unchanged from the earlier details.
        assertEquals("50100012345 HDFC0000001 HDFC Bank Sandoz House Asha Rao asha@upi", change.getString("acno") + " "
                + change.getString("ifsc") + " " + change.getString("bank") + " " + change.getString("branch") + " "
                + change.getString("name") + " " + change.getString("upi"));

        screen.findViewById(R.id.passbook).performClick();
        assertEquals(passbook.class.getName(), nextScreen(screen));
    }
}
