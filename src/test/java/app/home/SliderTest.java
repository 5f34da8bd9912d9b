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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, home.sliderView.getDisplayedChild());
        ImageView second = home.sliderView.getChildAt(1).findViewById(R.id.iv_auto_image_slider);
        idleUntil(() -> second.getDrawable() != null);
    }
}
