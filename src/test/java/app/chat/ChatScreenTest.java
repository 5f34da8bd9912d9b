/*
 * Robolectric tests of ChatScreen, one user's conversation: text messages in both directions, an
 * image attachment, upload failures, and audio and video messages. Messages from the support team
 * are posted to the backend before the screen opens, through support and supportSays. The screen
 * is opened either from home or through open with a chat_id extra. Each test waits with idleUntil
 * until the RecyclerView holds the expected rows. It then checks the row views and what the
 * backend stored.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.TimeoutError;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.PlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.player.ResultCallbacks;
import sports.point.app.R;

public class ChatScreenTest extends ChatCase {
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0);

    @Test
    public void theMessagesLoadAndATextMessageIsSent() throws Exception {
        signIn(0);
        // The support message is posted before the screen opens, so it arrives with the first load
        // as the only row.
        supportSays("Hello, how can we help?");
        ChatScreen screen = fromHome(R.id.chat, ChatScreen.class);
        idleUntil(() -> screen.recyclerView.getChildCount() == 1);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Hello, how can we help?", text(row, R.id.messageTextView));
        assertFalse(text(row, R.id.time_text).isEmpty());
        // Messages from the other side sit on the left; the user's own message below sits on the
        // right.
        assertEquals(Gravity.LEFT, side(row));
        // the indicator blinks once the messages are in
        assertEquals(View.VISIBLE, screen.secondaryIndicator.getVisibility());
        // Advancing the main looper's clock by one second runs the blink's next scheduled step,
        // after which the primary indicator is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.primaryIndicator.getVisibility());

        screen.messageInput.setText("My deposit is pending");
        screen.findViewById(R.id.send).performClick();
        idleUntil(() -> screen.recyclerView.getChildCount() == 2);
        assertEquals("My deposit is pending", text(screen.recyclerView.getChildAt(1), R.id.messageTextView));
        assertEquals(Gravity.RIGHT, side(screen.recyclerView.getChildAt(1)));
        // The backend holds both messages, the support team's and the one just sent, so the send
        // reached the server and did not only change the list.
        assertEquals(2, call("/conversations/", "session", session()).getJSONArray("messages").length());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAttachmentIsUploadedAndShownAsAnImage() throws Exception {
        signIn(0);
        // The picture is written to the app's cache directory so it can be handed back as a file
        // Uri from the picker.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        Files.write(png.toPath(), PNG);
        // Robolectric's MimeTypeMap knows no extensions until told, so without this mapping the
        // screen could not find the type of a .png file.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        ChatScreen screen = open(call("/conversations/", "session", session()).getString("id"));
        screen.findViewById(R.id.attach).performClick();
        // Attach starts a GET_CONTENT picker for a result. Feeding the file Uri back through
        // receiveResult stands in for the user choosing it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        idleUntil(() -> screen.recyclerView.getChildCount() == 1);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgView).getVisibility());
        ImageView image = row.findViewById(R.id.imageAttachmentImageView);
        // The image is decoded asynchronously, so the test waits for a drawable before checking
        // that the loading spinner has been hidden.
        idleUntil(() -> image.getDrawable() != null);
        assertEquals(View.GONE, row.findViewById(R.id.imageLoadingProgressBar).getVisibility());
        JSONObject sent = call("/conversations/", "session", session()).getJSONArray("messages").getJSONObject(0);
        // The backend recorded the upload as an image whose URL keeps the .png extension.
        assertEquals("image", sent.getString("attachment_type"));
        assertTrue(sent.getString("attachment_url").endsWith(".png"));
    }

    @Test
    public void anUploadReplyThatIsNotJsonShowsTheErrorAndAnUploadWithNoReplyClosesItsDialog() throws Exception {
        signIn(0);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt2.png");
        Files.write(png.toPath(), PNG);
        ChatScreen screen = open(call("/conversations/", "session", session()).getString("id"));
        screen.findViewById(R.id.attach).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The next chat_upload reply is broken, so the screen must show an error once the picked
        // file is sent, which closeUnknownError then dismisses.
        breakNext("chat_upload");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        closeUnknownError();

        // A showing progress dialog is handed to ResultCallbacks directly. An error with no reply
        // at all, a TimeoutError, must dismiss it.
        ProgressDialog uploading = new ProgressDialog(screen);
        uploading.show();
        new ResultCallbacks(19, uploading).onErrorResponse(new TimeoutError());
        assertFalse(uploading.isShowing());
    }

    @Test
    public void anAudioMessagePlaysAndPausesAndAVideoOpensThePlayer() throws Exception {
        signIn(0);
        String[] support = support();
        String id = call("/conversations/", "session", session()).getString("id");
        // The support team posts file messages by path, one audio with its duration and one video
        // with a thumbnail. The screen later prefixes BASE to these paths, as the video extra
        // below shows.
        call("/conversations/" + id + "/messages", "session", support[1], "type", "file", "message", "/uploads/chat/voice.aac",
                "file_type", "audio", "duration", "0:03");
        call("/conversations/" + id + "/messages", "session", support[1], "type", "file", "message", "/uploads/chat/clip.mp4",
                "file_type", "video", "thumbnail", "/uploads/chat/clip.jpg");
        // ShadowMediaPlayer plays only data sources registered beforehand. This one gets a 3000 ms
        // duration and no preparation delay, so playback can start on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BASE + "/uploads/chat/voice.aac"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ChatScreen screen = open(id);
        idleUntil(() -> screen.recyclerView.getChildCount() == 2);
        View audio = screen.recyclerView.getChildAt(0);
        // The audio row shows the duration sent with the message, not one read from the player.
        assertEquals("0:03", text(audio, R.id.running_time));
        audio.findViewById(R.id.ivPlayPause).performClick();
        // Playing needs the player to prepare first, so the test waits for it. Pausing takes
        // effect at once, so the next assert needs no wait.
        idleUntil(() -> screen.adapter.player.isPlaying());
        audio.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(screen.adapter.player.isPlaying());

        screen.recyclerView.getChildAt(1).findViewById(R.id.videoView).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The video row passes the full address, BASE plus the stored path, to PlayerActivity as
        // video_url.
        assertEquals(BASE + "/uploads/chat/clip.mp4", player.getStringExtra("video_url"));
    }

    /** One of the support team: {mobile, session}. */
    private static String[] support() throws Exception {
        // A fresh account is made and then marked as support on the backend, so its messages count
        // as the support team's.
        String[] support = user("Support");
        call("/stub/chat/admin", "mobile", support[0]);
        return support;
    }

    /** The support team writes into the signed-in user's conversation; returns its id. */
    private static String supportSays(String text) throws Exception {
        // With the user's session, /conversations/ returns that user's own conversation, whose id
        // the support team then writes into.
        String id = call("/conversations/", "session", session()).getString("id");
        say(support()[1], id, text);
        return id;
    }

    /** Opens the conversation as ChatStart and ChatList do. */
    private static ChatScreen open(String id) {
        // Only chat_id is put in the intent, so the screen must load everything else itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatScreen.class).putExtra("chat_id", id);
        return Robolectric.buildActivity(ChatScreen.class, intent).setup().get();
    }

    private static int side(View row) {
        // Only the horizontal bits of the row's gravity are kept. For example LEFT |
        // CENTER_VERTICAL, 0x13, masks to 0x03, which is LEFT; START also masks to LEFT.
        return ((LinearLayout) row.findViewById(R.id.parentView)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
