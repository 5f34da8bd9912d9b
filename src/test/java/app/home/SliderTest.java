/*
 * Checks the home slider: it makes one slide per image in the reply, loads each image, moves to
 * the next slide after three seconds, and makes no slides for a home destroyed before its reply.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.sara777.androidmatkaa.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import sports.point.app.R;

public class SliderTest extends HomeScreens {
    @Test
    public void theSliderShowsTheRepliesSlidesInTurn() throws Exception {
        signIn(0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> home.sliderView.getChildCount() == 2);
        ImageView first = home.sliderView.getChildAt(0).findViewById(R.id.iv_auto_image_slider);
        idleUntil(() -> first.getDrawable() != null);
        assertEquals(0, home.sliderView.getDisplayedChild());
        // Advances the main looper three seconds, enough for the slider to move from slide 0 to
        // slide 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, home.sliderView.getDisplayedChild());
        ImageView second = home.sliderView.getChildAt(1).findViewById(R.id.iv_auto_image_slider);
        idleUntil(() -> second.getDrawable() != null);
    }

    @Test
    public void aHomeLeftBeforeItsReplyMakesNoSlides() throws Exception {
        signIn(250);
        // An earlier home has had this session's settings (which make home recreate itself); this reply has none.
        call("/api2/home", "session", prefs().getString("session", null));
        // Created and destroyed at once, so its reply arrives after destruction.
        MainActivity left = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
        // The wallet still updates to the 250 signed in with, showing the reply was handled while
        // the slides were skipped.
        idleUntil(() -> left.walletText.getText().toString().equals("250"));
        assertEquals(0, left.sliderView.getChildCount());
    }
}
