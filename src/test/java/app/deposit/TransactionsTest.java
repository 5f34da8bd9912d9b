/*
 * Checks the paid and pending badges on the transactions list, the error shown when either list's
 * reply is not JSON, and the lock gate on the deposit history. Payments and a manual request are
 * created by direct calls with the stored session, so the screens find them when they load.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.transactions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.handlers.LockApplication;
import sports.point.app.R;

/** transactions' status badges, and DepositHistory's lock gate and receipt. */
public class TransactionsTest extends DepositTest {
    @Test
    public void theDepositTransactionsShowTheirStatus() throws Exception {
        String mobile = user(0);
        // The session is read from the app's "cuevasoft" preferences, so the direct calls below
        // are made for the same user the screens load.
        String session = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", "");
        call("/api2/create-payment", "session", session, "amount", "500", "gateway", "upigateway");
        call("/api2/create-payment", "session", session, "amount", "20000", "gateway", "worldpay");
        // The payment at index 1 of the returned list is marked paid; the assertions below expect
        // the first row to carry the success badge and the second row the pending badge.
        call("/stub/gateway-payment", "id", deposits(mobile).getJSONArray("payments").getJSONObject(1).getString("id"), "status", "paid");

        transactions screen = start(transactions.class);
        String shown = waitForText(screen, "₹500");
        // The test waits for "₹500" first; the other row's amount and the "Deposit" label must
        // then appear in the same text.
        assertTrue(shown, shown.contains("Deposit\n") && shown.contains("₹20000\n"));
        View paid = screen.recyclerView.getChildAt(0);
        View pending = screen.recyclerView.getChildAt(1);
        // Each row shows exactly one of the two badges, and the other must be GONE rather than
        // merely invisible.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.success).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.pending).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.pending).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.success).getVisibility());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorOnTransactionsAndDepositHistory() throws Exception {
        user(0);
        // Each screen gets its own breakNext with its own name, and its error is closed before the
        // next screen starts.
        breakNext("transactions");
        start(transactions.class);
        closeUnknownError();
        breakNext("deposit-history");
        start(DepositHistory.class);
        closeUnknownError();
    }

    @Test
    public void whileLockedTheHistoryAsksForTheLockScreenAndLoadsAfterIt() throws Exception {
        user(0);
        String session = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", "");
        call("/api2/manual-deposit-request", "session", session, "amount", "300", "transaction_id", "UTR300", "note", "",
                "image", "iVBORw0KGgo="); // a screenshot, as the form sends it (base64)
        // The flag is set before the history is built, so the history's setup already runs in the
        // locked state.
        LockApplication.locked = true;
        ActivityController<DepositHistory> history = Robolectric.buildActivity(DepositHistory.class).setup();
        DepositHistory locked = history.get();
        // Closing the dialog that setup showed must start LockScreen for a result, and until that
        // result arrives the request must not be shown.
        dialog(Dialog.class).findViewById(R.id.close).performClick();
        IntentForResult lock = shadowOf(locked).getNextStartedActivityForResult();
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());
        assertFalse(texts(locked.getWindow().getDecorView()).contains("UTR300"));
        LockApplication.locked = false;
        // The flag is cleared first, then RESULT_OK is delivered with a "result" extra of
        // "lock_passed".
        shadowOf(locked).receiveResult(lock.intent, Activity.RESULT_OK, new Intent().putExtra("result", "lock_passed"));
        // The controller must return a different activity after the result, and only this new
        // instance is expected to show UTR300.
        idleUntil(() -> history.get() != locked);
        waitForText(history.get(), "UTR300");
        // The request was sent with an image value, so its receipt button must open an AlertDialog
        // whose image view is shown.
        history.get().findViewById(R.id.receipt).performClick();
        assertTrue(dialog(AlertDialog.class).findViewById(R.id.image).isShown());
    }
}
