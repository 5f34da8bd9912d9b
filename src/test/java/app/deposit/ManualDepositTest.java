/*
 * Follows the manual deposit path from the amount typed on the deposit screen, through the account
 * list and the request form, to the request's entry in the deposit history. The request helper
 * drives every step up to a filled request form, and all four tests share it. The tests then
 * differ in the transaction id, an attached screenshot, a broken reply or a missing id.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.manual_request;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

/** The manual path: manual_deposit's accounts, manual_request's claim, DepositHistory. */
public class ManualDepositTest extends DepositTest {
    /** manual_request as manual_deposit opens it for the amount typed on deposit_money. */
    private static manual_request request(String amount) throws Exception {
        // The deposit screen's gatewayParser field is awaited before typing, so the pay_manual
        // click is made only after that field has been set.
        deposit_money deposit = start(deposit_money.class);
        idleUntil(() -> deposit.gatewayParser != null);
        deposit.amountInput.setText(amount);
        deposit.findViewById(R.id.pay_manual).performClick();
        Intent accountsIntent = next(deposit);
        assertEquals(manual_deposit.class.getName(), accountsIntent.getComponent().getClassName());
        // The accounts screen is built from the very intent the deposit screen started, so it gets
        // the amount exactly as that screen put it.
        manual_deposit accounts = start(manual_deposit.class, accountsIntent);
        // The copy click comes after the wait for the account text, and the clipboard must then
        // hold exactly that text.
        waitForText(accounts, "deposits@okaxis");
        accounts.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("deposits@okaxis", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        accounts.findViewById(R.id.proceed).performClick();
        manual_request request = start(manual_request.class, next(accounts));
        // The amount typed on the first screen must arrive unchanged in the request form after
        // passing through two intents.
        assertEquals(amount, request.amountInput.getText().toString());
        return request;
    }

    @Test
    public void aManualRequestIsSentAndShowsInDepositHistoryAsPending() throws Exception {
        user(0);
        manual_request request = request("700");
        ((EditText) request.findViewById(R.id.transaction_id)).setText("UTR4711");
        ((EditText) request.findViewById(R.id.note)).setText("Paid by QR");
        request.findViewById(R.id.submit).performClick();
        AlertDialog sent = dialog(AlertDialog.class);
        // The confirmation must name the amount with the rupee sign: an amount of 700 gives "₹700
        // is sent".
        assertTrue(shadowOf(sent).getMessage().toString().contains("₹700 is sent"));
        // The negative button leaves the form: it must start MainActivity and finish the request
        // screen.
        sent.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(request).getComponent().getClassName());
        assertTrue(request.isFinishing());

        String history = waitForText(start(DepositHistory.class), "UTR4711");
        // Each value is matched together with a following newline, so it must end a line of the
        // returned text; a bare check for "₹700" would also match "₹7000", but "₹700\n" does not.
        assertTrue(history, history.contains("₹700\n") && history.contains("Pending\n") && history.contains("Paid by QR\n"));
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheError() throws Exception {
        user(0);
        manual_request request = request("700");
        ((EditText) request.findViewById(R.id.transaction_id)).setText("UTR4712");
        // This is arranged before the submit click, and closeUnknownError must then find the error
        // the click leads to.
        breakNext("manual-deposit-request");
        request.findViewById(R.id.submit).performClick();
        closeUnknownError();
    }

    @Test
    public void aRequestWithAScreenshotShowsItsReceiptInDepositHistory() throws Exception {
        user(0);
        manual_request request = request("500");
        // The image is written into the app's cache directory so that a file URI pointing to it
        // can be handed back as the picker's result.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "payment.png");
        Files.write(png.toPath(), Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0));
        request.findViewById(R.id.attach).performClick();
        // The attach click must start an activity for result with ACTION_GET_CONTENT; its intent
        // is read back so that the result can be delivered against that same request.
        Intent pick = shadowOf(request).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(request).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The screenshot view turns visible only after the form has taken the returned URI.
        assertEquals(View.VISIBLE, request.findViewById(R.id.screenshot).getVisibility());
        ((EditText) request.findViewById(R.id.transaction_id)).setText("UTR4712");
        request.findViewById(R.id.submit).performClick();
        dialog(AlertDialog.class);

        DepositHistory history = start(DepositHistory.class);
        waitForText(history, "View receipt");
        // The first row of the history list is taken as the new request; its receipt button opens
        // a dialog, and the test waits until that dialog's image view gets a drawable.
        history.recyclerView.getChildAt(0).findViewById(R.id.receipt).performClick();
        ImageView receipt = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        idleUntil(() -> receipt.getDrawable() != null);
    }

    @Test
    public void aRequestWithoutTheTransactionIdIsRefused() throws Exception {
        user(0);
        manual_request request = request("700");
        // With no transaction id, submit must only show a toast, and the screen stays open.
        request.findViewById(R.id.submit).performClick();
        idleUntil(() -> "Enter the transaction id".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!request.isFinishing());
    }
}
