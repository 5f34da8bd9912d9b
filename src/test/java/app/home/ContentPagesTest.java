/*
 * Checks the content pages: notice and rules render HTML from their replies, an empty page content
 * ends in an error dialog, and a broken reply on any of four screens ends in the unknown-error
 * dialog.
 */
package app.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContentPagesTest extends HomeScreens {
    static String shown(WebView web) throws Exception {
        // The pages are shown with loadDataWithBaseURL, so the HTML is read from the shadow's last
        // such call once there is one.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theNoticeAndTheRulesShowTheirPages() throws Exception {
        signIn(0);
        assertTrue(shown(fromHome(sports.point.app.R.id.drawer_notice, notice.class).webView).contains("Withdrawals are processed"));
        assertTrue(shown(Robolectric.buildActivity(howot.class).setup().get().webView).contains("How to play"));
    }

    @Test
    public void aPageWithoutContentShowsTheError() throws Exception {
        signIn(0);
        // Empties the videos page on the server; the finally block puts content back so later
        // tests still see it.
        String videos = call("/stub/home/page", "page", "videos", "content", "").toString();
        try {
            Robolectric.buildActivity(Videos.class).setup();
            assertEquals("• This page has no content yet\n", errorMessage());
        } finally {
            call("/stub/home/page", "page", "videos", "content", "<h3>Videos</h3><p>Watch how to place a bid and how to add points.</p>");
        }
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheErrorOnNoticeVideosRatesAndNotifications() throws Exception {
        signIn(0);
        for (Class<? extends android.app.Activity> screen : java.util.List.of(notice.class, Videos.class, rate.class, Notifications.class)) {
            // Notice and Videos both fetch through the content request, while rates and
            // notifications have their own.
            breakNext(screen == rate.class ? "game-rates" : screen == Notifications.class ? "notifications" : "content");
            Robolectric.buildActivity(screen).setup();
            closeUnknownError();
        }
    }
}
