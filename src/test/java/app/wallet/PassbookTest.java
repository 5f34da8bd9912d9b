/*
 * Builds a fresh user's history with real API calls, then checks what passbook and ledger show.
 * One test places a bet and makes a transfer and follows the balances through each entry; the
 * other makes enough transfers to spill onto a second page and pages forward. Screens are read as
 * one text per visible view through WalletCase's waitForText.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;

import org.junit.Test;

import sports.point.app.R;

/** passbook and ledger: a bet placed and a transfer made, with the balances that follow; the passbook's pages. */
public class PassbookTest extends WalletCase {
    @Test
    public void aBetAndATransferShowWithTheirBalances() throws Exception {
        // The receiver signs in first, because session() returns the last signed-in user's session
        // and every call below must act as the sender.
        String other = signIn(0);
        String mobile = signIn(1000);
        assertTrue(call("/api2/place-bet", "session", session(), "market", "Morning Star", "number", "5", "amount", "100",
                "types", "CLOSE", "timing", "single", "specialGame", "").getBoolean("success"));
        call("/api2/transfer-coins", "user", mobile, "session", session(), "amount", "200", "mobile", other, "password", "secret1");

        passbook book = start(passbook.class);
        String shown = waitForText(book, "Transfer to " + other);
        assertTrue(shown, shown.contains("Transfer to " + other + "\n200\n"));
        // Balances chain newest to oldest: the opening 1000, then the 100 coin bet takes it from
        // 1000 to 900, then the 200 coin transfer from 900 to 700.
        assertTrue(shown, shown.contains("Before\n900\nAfter\n700\n"));
        assertTrue(shown, shown.contains("Bid Morning Star single 5 CLOSE\n100\n") && shown.contains("Before\n1000\nAfter\n900\n"));
        assertTrue(shown, shown.contains("Opening balance\n1000\n") && shown.contains("Before\n0\nAfter\n1000\n"));
        // Rows run newest first, so child 1 is the bet, between the transfer and the opening
        // balance.
        View bet = book.recyclerView.getChildAt(1);
        assertEquals(View.VISIBLE, bet.findViewById(R.id.exp_icon).getVisibility());
        // Only the bet row has the expand icon; clicking it shows the market and number.
        bet.findViewById(R.id.exp_icon).performClick();
        assertEquals(View.VISIBLE, bet.findViewById(R.id.ex_view).getVisibility());
        assertEquals("Morning Star", ((TextView) bet.findViewById(R.id.ex_market)).getText().toString());
        assertEquals("5", ((TextView) bet.findViewById(R.id.ex_number)).getText().toString());

        ledger all = start(ledger.class);
        shown = waitForText(all, "₹200");
        // The ledger shows amounts with a rupee sign, in the same newest first order.
        assertTrue(shown, shown.indexOf("Transfer to " + other) < shown.indexOf("₹100")
                && shown.indexOf("₹100") < shown.indexOf("Opening balance\n") && shown.contains("₹1000"));
    }

    @Test
    public void theNextPageShowsTheOlderEntries() throws Exception {
        String other = signIn(0);
        String mobile = signIn(100);
        // Ten transfers of 1 to 10 coins, 55 in total, plus the opening entry make 11 entries,
        // which fill more than the first page.
        for (int i = 1; i <= 10; i++) {
            call("/api2/transfer-coins", "user", mobile, "session", session(), "amount", String.valueOf(i), "mobile", other, "password", "secret1");
        }
        passbook book = start(passbook.class);
        String shown = waitForText(book, "Page 1 of 2");
        assertTrue(shown, !shown.contains("Opening balance"));
        book.findViewById(R.id.next).performClick();
        shown = waitForText(book, "Opening balance");
        assertTrue(shown, shown.contains("Page 2 of 2") && shown.contains("Before\n0\nAfter\n100\n"));
        // The field is counted from zero: it holds 1 while the screen shows "Page 2 of 2".
        assertEquals(1, book.page);
    }
}
