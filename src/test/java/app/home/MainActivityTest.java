package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.splash;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.handlers.LockApplication;
import sports.point.app.R;

/**
 * signIn's argument is the wallet balance the account starts with.
 */
public class MainActivityTest extends HomeScreens {
    /** The user has answered the notification permission (PermissionScreenTest tries the question). */
    @Before
    public void notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The home screen of a signed-in, unlocked user, once the home reply is shown. */
    static MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wallet, markets, slider and badges checked by callers are filled from the home reply
        // by the time swipeRefresh is visible.
        idleUntil(() -> home.swipeRefresh.getVisibility() == View.VISIBLE);
        return home;
    }

    static View row(MainActivity home, int position) {
        // getChildAt counts laid-out children, so it matches the adapter position only while
        // nothing is scrolled.
        return ((RecyclerView) home.findViewById(R.id.markets)).getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWalletTodaysMarketsSliderPopupAndBadges() throws Exception {
        signIn(250);
        MainActivity home = home();
        // The balance of 250 is shown as "250" and also stored in preferences as a string.
        assertEquals("250", home.walletText.getText().toString());
        assertEquals("250", prefs().getString("wallet", null));
        // This is the popup message from the home reply.
        assertEquals("Welcome! Results are announced on time every day.", dialogText(R.id.msg));
        assertEquals("All Day Market", text(row(home, 0), R.id.name));
        assertEquals("11:58 PM", text(row(home, 0), R.id.open_time));
        assertEquals("Market is open", text(row(home, 0), R.id.status));
        assertEquals("Running for close", text(row(home, 1), R.id.status));
        assertEquals("370-02-129", text(row(home, 2), R.id.result));
        assertEquals("Market close for today", text(row(home, 2), R.id.status));
        assertEquals(View.VISIBLE, home.sliderView.getVisibility());
        assertEquals(2, home.sliderAdapter.getCount());
        // Unread notifications show the dot. With no support messages yet, the badge stays
        // invisible.
        assertEquals(View.VISIBLE, home.notificationDot.getVisibility());
        assertEquals(View.INVISIBLE, home.messageBadge.getVisibility());
        assertFalse(prefs().getString("code", "").isEmpty());

        row(home, 0).findViewById(R.id.play_game).performClick();
        Intent play = next(home);
        assertEquals(GameSelection.class.getName(), play.getComponent().getClassName());
        assertEquals("All Day Market", play.getStringExtra("market"));
        // is_open is passed as the string "1", not as a boolean.
        assertEquals("1", play.getStringExtra("is_open"));
        row(home, 1).findViewById(R.id.chart).performClick();
        Intent chart = next(home);
        assertEquals(charts.class.getName(), chart.getComponent().getClassName());
        // A row's chart button links to the panel chart, with the space in the market name encoded
        // as "+".
        assertEquals(BASE + "/results/panel/Morning+Star", chart.getStringExtra("href"));
    }

    @Test
    public void aHomeReplyThatIsNotJsonShowsTheError() throws Exception {
        signIn(0);
        breakNext("home");
        Robolectric.buildActivity(MainActivity.class).setup();
        closeUnknownError();
    }

    @Test
    public void refreshingShowsTheNotificationsReadAndTheSupportMessages() throws Exception {
        String mobile = signIn(0);
        MainActivity home = home();
        assertEquals(Notifications.class.getName(), opens(home, R.id.notification));
        Notifications notifications = Robolectric.buildActivity(Notifications.class).setup().get();
        idleUntil(() -> notifications.recyclerView.getAdapter() != null);
        // The support account uses the user's mobile with its first two digits replaced by "96":
        // "9812345678" becomes "9612345678".
        String support = call("/stub/account", "mobile", "96" + mobile.substring(2)).getString("session");
        call("/stub/chat/admin", "mobile", "96" + mobile.substring(2));
        String chat = call("/conversations/findChat/" + mobile, "session", support).getString("id");
        // One message from support in the user's chat, which after the refresh shows as badge "1".
        call("/conversations/" + chat + "/messages", "session", support, "message", "Your deposit is in");

        // The notifications were read by opening Notifications above, so after the refresh the dot
        // is invisible.
        home.findViewById(R.id.refresh).performClick();
        // isRefreshing is set on the click itself, before any reply arrives.
        assertTrue(home.swipeRefresh.isRefreshing());
        idleUntil(() -> !home.swipeRefresh.isRefreshing());
        assertEquals(View.INVISIBLE, home.notificationDot.getVisibility());
        assertEquals("1", home.messageBadge.getText().toString());
        assertEquals(View.VISIBLE, home.messageBadge.getVisibility());
    }

    @Test
    public void everyMenuAndShortcutOpensItsScreen() throws Exception {
        signIn(0);
        // Splash stores telegram_group. Without it, the group shortcut only shows a toast, as the
        // next test checks.
        Robolectric.buildActivity(splash.class).setup();
        idleUntil(() -> prefs().contains("telegram_group"));
        MainActivity home = home();
        home.findViewById(R.id.menu).performClick();
        // 20 steps of 50 ms give the slide one second to finish.
        for (int frame = 0; frame < 20; frame++) { // nothing draws here: step the drawer's slide as drawing would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.drawerLayout.computeScroll();
        }
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        int[] views = {R.id.wallet_view, R.id.add_points, R.id.withdraw, R.id.starline, R.id.delhi, R.id.charts,
                R.id.whatsapp, R.id.call, R.id.telegram, R.id.nav_bids, R.id.nav_passbook, R.id.nav_funds,
                R.id.nav_deposit, R.id.nav_how_to_play, R.id.drawer_withdraw, R.id.drawer_wallet, R.id.drawer_whatsapp,
                R.id.drawer_mpin, R.id.drawer_funds, R.id.drawer_rates, R.id.drawer_how_to_play, R.id.drawer_deposit,
                R.id.drawer_language, R.id.drawer_bids, R.id.drawer_website, R.id.drawer_idea, R.id.drawer_refer,
                R.id.drawer_rate_app, R.id.drawer_payout_details, R.id.drawer_videos};
        StringBuilder screens = new StringBuilder();
        for (int view : views) {
            // Screens are named by class without the package, and links by their URI, in the same
            // order as views.
            screens.append(opens(home, view).replace("com.sara777.androidmatkaa.", "")).append(' ');
        }
        // Several views share a screen. For example, add_points, nav_deposit and drawer_deposit
        // all open deposit_money.
        assertEquals("Wallet deposit_money withdraw starline_timings DelhiJodiMarkets chart_menu http://wa.me/+919000000000 "
                + "http://wa.me/+919000000001 https://t.me/markets_support my_bids passbook funds deposit_money howot withdraw "
                + "Wallet http://wa.me/+919000000000 "
                + "LockScreenReset funds rate howot deposit_money language my_bids https://test/ SubmitIdea earn "
                + "https://play.google.com/store/apps/details?id=sports.point.app WithdrawDetails Videos ", screens.toString());
    }

    @Test
    public void theGroupLinkWithNoGroupStoredSaysSo() throws Exception {
        signIn(0);
        MainActivity home = home();
        // With checkActivities(true), starting an intent that no activity handles throws instead
        // of being recorded. Splash did not run here, so no group is stored.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.telegram).performClick();
        assertEquals("Group link not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSwitchesSubscribeToResultsAndTurnOnDarkMode() throws Exception {
        signIn(0);
        MainActivity home = home();
        home.findViewById(R.id.drawer_result_notifications).performClick();
        // "result" is written only after the switch's work completes, so the test waits. The
        // dark-mode value is written at once on the click.
        idleUntil(() -> "1".equals(prefs().getString("result", null)));
        assertTrue(home.resultSwitch.isChecked());
        assertTrue(FirebaseMessaging.subscribedTopics().contains("result"));
        home.resultSwitch.performClick();
        idleUntil(() -> "0".equals(prefs().getString("result", null)));
        assertFalse(FirebaseMessaging.subscribedTopics().contains("result"));

        home.darkModeSwitch.performClick();
        assertEquals("1", prefs().getString("dark_mode", null));
        assertTrue(home.darkModeSwitch.isChecked());
        home.darkModeSwitch.performClick();
        assertEquals("0", prefs().getString("dark_mode", null));
    }

    @Test
    public void logoutClearsTheSessionAndGoesToSplash() throws Exception {
        signIn(0);
        MainActivity home = home();
        // Logout opens splash, removes the session key so the default null is returned, and
        // finishes home.
        assertEquals(splash.class.getName(), opens(home, R.id.drawer_logout));
        assertNull(prefs().getString("session", null));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwiceAsksBeforeLeaving() throws Exception {
        signIn(0);
        MainActivity home = home();
        // The first back press only warns. The second shows a confirm dialog, and home finishes
        // only on yes.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        dialogText(R.id.yes);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        signIn(0);
        // An "expired" session makes the home request fail with "Session expired".
        prefs().edit().putString("session", "expired").apply();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Session expired", errorMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        Intent splashScreen = next(home);
        assertEquals(splash.class.getName(), splashScreen.getComponent().getClassName());
        // The mask checks that CLEAR_TASK is set while ignoring other flags, so back cannot return
        // to the old home.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splashScreen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void whileLockedTheSessionDialogOpensTheLockScreen() throws Exception {
        signIn(0);
        // The lock flag is static, so the finally block clears it and a failure here cannot lock
        // later tests.
        LockApplication.locked = true;
        try {
            Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            dialogText(R.id.close);
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
            assertEquals(LockScreen.class.getName(),
                    shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            LockApplication.locked = false;
        }
    }
}
