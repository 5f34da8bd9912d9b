/*
 * A Robolectric test of PlayerActivity: the video given as video_url starts playing. The
 * full-screen toggle and the settings window's playback-speed, audio-track and subtitle choices
 * then change the player. tapRow waits for the settings window and clicks one of its rows. The
 * test checks the player's speed and its recorded list of track changes.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.media3.ui.c_2;

import com.sara777.androidmatkaa.PlayerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PlayerActivityTest extends ChatCase {
    @Test
    public void playsTheVideoAndItsControlsRunTheirListeners() throws Exception {
        String url = BASE + "/uploads/chat/clip.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("video_url", url);
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The player is given the exact URL from the intent and starts playing without any click.
        assertEquals(url, screen.player.getCurrentMediaItem().uri);
        assertTrue(screen.player.isPlaying());
        c_2 controls = screen.controlView;

        controls.fullScreenButton.performClick();
        // Entering full screen swaps the minimal button's label, and its click leaves full screen
        // again.
        assertEquals("Exit full screen", controls.minimalFullScreenButton.getText().toString());
        controls.minimalFullScreenButton.performClick();
        assertFalse(controls.isFullScreen);

        controls.P.performClick();
        tapRow(controls, 0);  // playback speed
        tapRow(controls, 5);  // 1.5x
        assertEquals(1.5f, screen.player.playbackSpeed, 0);
        assertFalse(controls.A.isShowing());
        controls.P.performClick();
        tapRow(controls, 1);  // audio track
        tapRow(controls, 0);  // auto
        assertEquals("Auto", controls.v.u[1]);
        controls.subtitleButton.performClick();
        tapRow(controls, 0);  // none
        assertFalse(controls.A.isShowing());
        // Only the audio-track and subtitle choices show up as track changes, in the order they
        // were tapped. The speed choice appears as playbackSpeed, checked earlier.
        assertEquals(Arrays.asList("clearOverridesOfType(1)", "enableTrackType(1)", "clearOverridesOfType(3)",
                "setIgnoredTextSelectionFlags"), screen.player.changes);
    }

    /** Taps a row of the settings window once it is shown. */
    private static void tapRow(c_2 controls, int row) throws Exception {
        // The settings window and its rows appear only after the looper runs, so the test waits
        // until the requested row exists before clicking it.
        idleUntil(() -> controls.A.isShowing() && controls.settingsView.getChildCount() > row);
        ((TextView) controls.settingsView.getChildAt(row)).performClick();
    }
}
