/*
 * Robolectric tests of the deposit_money screen: paying through a UPI app, the app chooser, the
 * payment gateway page, the how-to video and sharing the QR to WhatsApp. Each test creates a user
 * with the backend's settings stored, opens the screen once the gateway list has loaded and types
 * an amount. install registers fake apps with the package manager so that the screen's implicit
 * intents resolve. The outcome is checked against the backend's wallet and payment records.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.TransactionUpdate;
import com.sara777.androidmatkaa.WebViewScreen;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

/** deposit_money: the UPI app path, the gateway path and the QR share. */
public class DepositMoneyTest extends DepositTest {
    /** The screen, once the gateway list has come, with the amount typed in. */
    private static deposit_money screen(String amount) throws Exception {
        deposit_money screen = start(deposit_money.class);
        // The gateway list arrives asynchronously, and its parser is set only then. Amounts
        // checked before that would find no payment method.
        idleUntil(() -> screen.gatewayParser != null);
        screen.amountInput.setText(amount);
        return screen;
    }

    /** An app installed whose activity takes this action (on data of this scheme, where one is given). */
    private static void install(String app, String action, String scheme) throws Exception {
        // Each fake app gets one activity named Main inside the package given.
        ComponentName activity = new ComponentName(app, "Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts add CATEGORY_DEFAULT, so a filter without it would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null scheme leaves the filter matching on action alone, which the chooser registration
        // below relies on.
        if (scheme != null) filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** Google Pay installed: it takes upi:// payments. */
    private static void installGooglePay() throws Exception {
        install("com.google.android.apps.nbu.paisa.user", Intent.ACTION_VIEW, "upi");
    }

    /** Pays with Google Pay, which answers this response; returns the screen. */
    private static deposit_money payWithGooglePay(String amount, String response) throws Exception {
        installGooglePay();
        deposit_money screen = screen(amount);
        screen.findViewById(R.id.pay_gpay).performClick();
        // The lambda can assign only to an effectively final holder, so a one-element array
        // carries the started intent out of idleUntil.
        IntentForResult[] started = new IntentForResult[1];
        idleUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        Uri upi = started[0].intent.getData();
        assertEquals("upi://pay", upi.getScheme() + "://" + upi.getAuthority());
        assertEquals("deposits@okaxis", upi.getQueryParameter("pa"));
        // The UPI link's amount carries two decimals, so "500" is expected as "500.00".
        assertEquals(amount + ".00", upi.getQueryParameter("am"));
        shadowOf(screen).getNextStartedActivity(); // the UPI app's own
        // The UPI app's reply is a query-style string in the response extra, which the screen
        // reads to decide whether the payment went through.
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().putExtra("response", response));
        return screen;
    }

    @Test
    public void aPaidUpiPaymentCreditsTheWalletAndGoesHome() throws Exception {
        String mobile = user(100);
        deposit_money screen = payWithGooglePay("500", "txnId=GP1&responseCode=00&Status=SUCCESS&ApprovalRefNo=801234");
        idleUntil(() -> "Coins added to wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The user started with 100 coins and paid 500, so the wallet shows 600.
        assertEquals(600, deposits(mobile).getLong("wallet"));
    }

    @Test
    public void anUnpaidUpiPaymentShowsTheFailureAndCreditsNothing() throws Exception {
        String mobile = user(100);
        deposit_money screen = payWithGooglePay("500", "txnId=GP2&responseCode=ZD&Status=FAILURE");
        AlertDialog failure = dialog(AlertDialog.class);
        assertTrue(((TextView) failure.findViewById(android.R.id.message)).getText().toString().contains("not completed"));
        // A failed reply credits nothing, so the wallet stays at 100 while the payment is recorded
        // as failed.
        assertEquals(100, deposits(mobile).getLong("wallet"));
        assertEquals("failed", deposits(mobile).getJSONArray("payments").getJSONObject(0).getString("status"));
        // Dismissing the failure dialog with its negative button also takes the user home.
        failure.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void withNoUpiAppTheScreenSaysSo() throws Exception {
        // No app able to take UPI payments is installed, so the picked app cannot be started and
        // no chooser can be built either.
        user(0);
        deposit_money screen = screen("500");
        screen.findViewById(R.id.pay_phonepe).performClick();
        idleUntil(() -> "No UPI app found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void withThePickedUpiAppMissingTheChooserOffersTheInstalledOnes() throws Exception {
        user(0);
        installGooglePay();
        // The chooser intent itself must resolve, so an activity under the android package is
        // registered for ACTION_CHOOSER.
        install("android", Intent.ACTION_CHOOSER, null);
        deposit_money screen = screen("500");
        screen.findViewById(R.id.pay_phonepe).performClick();
        IntentForResult[] started = new IntentForResult[1];
        idleUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].intent.getAction());
        // The chooser's inner intent has no package, so any installed UPI app can take it, here
        // the one installed above.
        assertNull(((Intent) started[0].intent.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void aGatewayPageOutsideTheAppOpensInTheBrowserWithoutChrome() throws Exception {
        user(0);
        install("org.example.browser", Intent.ACTION_VIEW, "http");
        // With activity checking on, Robolectric throws for an intent no activity can take, so the
        // browser installed above is what lets the page open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        deposit_money screen = screen("1000");
        // The gateway_window preference set to browser makes the gateway page open outside the app
        // instead of in WebViewScreen.
        screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("gateway_window", "browser").apply();
        screen.findViewById(R.id.add_money).performClick();
        Intent page = next(screen);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // No package is pinned, so the system chooses whichever browser takes the link.
        assertNull(page.getPackage());
    }

    @Test
    public void aGatewayPaymentPaidOnTheGatewayPageEndsInSuccess() throws Exception {
        String mobile = user(0);
        deposit_money screen = screen("");
        // The preset button writes its amount into the empty input.
        screen.findViewById(R.id.amount_1000).performClick();
        assertEquals("1000", screen.amountInput.getText().toString());
        screen.findViewById(R.id.add_money).performClick();
        Intent page = next(screen);
        assertEquals(WebViewScreen.class.getName(), page.getComponent().getClassName());
        // The screen records a pending upigateway payment on the backend, hands the page to
        // WebViewScreen and finishes itself.
        assertTrue(screen.isFinishing());
        JSONObject payment = deposits(mobile).getJSONArray("payments").getJSONObject(0);
        assertEquals("upigateway", payment.getString("mode"));
        assertEquals("pending", payment.getString("status"));

        WebViewScreen web = start(WebViewScreen.class, page);
        assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
        call("/stub/gateway-payment", "id", payment.getString("id"), "status", "paid");
        // Marking the payment paid on the backend credits its 1000 coins to a wallet that started
        // at 0.
        assertEquals(1000, deposits(mobile).getLong("wallet"));
        // the paid page sends the web view to the app's success address
        shadowOf(web.webView).getDownloadListener().onDownloadStart("https://success.com/", "", "", "text/html", 0);
        Intent result = next(web);
        assertEquals("success", result.getStringExtra("type"));
        // The success intent from the web view opens TransactionUpdate, which must show the
        // success text.
        waitForText(start(TransactionUpdate.class, result), "Payment successful");
    }

    @Test
    public void howToDepositPlaysTheSettingsVideo() throws Exception {
        user(0);
        screen("").findViewById(R.id.how_to).performClick();
        // The how-to dialog's content holds the WebView as its first child.
        WebView video = (WebView) ((ViewGroup) dialog(Dialog.class).findViewById(android.R.id.content)).getChildAt(0);
        // The video address comes from the stored settings and loads with autoplay on.
        assertEquals("https://www.youtube.com/embed/h0wT0dEp0s1?autoplay=1&rel=0", shadowOf(video).getLastLoadedUrl());
    }

    @Test
    public void anAmountOutsideEveryGatewaysRangeIsRefused() throws Exception {
        String mobile = user(0);
        deposit_money screen = screen("60000");
        screen.findViewById(R.id.add_money).performClick();
        // 60000 fits no gateway, so the screen only shows a toast: nothing is started and no
        // payment is recorded.
        assertEquals("No payment method takes this amount", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, deposits(mobile).getJSONArray("payments").length());
    }

    @Test
    public void anAmountForTheManualGatewaySharesTheQrToWhatsApp() throws Exception {
        user(0);
        deposit_money screen = screen("50");
        screen.findViewById(R.id.add_money).performClick();
        // An amount of 50 goes to the manual gateway, which shares the QR image to com.whatsapp
        // instead of opening a payment page.
        Intent share = next(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The image is shared through the app's content provider, so its Uri carries that
        // provider's authority and not a file path.
        assertEquals("sports.point.app.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the UPI ID and the amount; the text itself is the assert's
        // message so a failure shows what was sent.
        assertTrue(text, text.contains("UPI ID = deposits@okaxis") && text.contains("Amount = 50"));
    }
}
