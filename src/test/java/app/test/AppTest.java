package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sara777.androidmatkaa.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.api.ApiServer;
import sports.point.app.R;

/** Base of the app's tests: the stand-in web API runs (once per JVM) before the app's ApiUtils loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The base URL of the server; every call from a test goes to it.
     */
    protected static final String BASE;

    static {
        try {
            // Started once per JVM, so every test class reuses the same server and its accounts.
            BASE = ApiServer.ensureStarted();
            // Midday on the stand-in's clock, so that no test depends on when it runs.
            call("/stub/clock", "time", "12:00");
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so a failed start fails the
            // class instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Counts sign-ins in this JVM so that each one gets its own mobile number.
     */
    private static int accounts;

    /**
     * A user signed in on the stand-in with the given coins, and its session stored in the app's "cuevasoft"
     * preferences as login leaves it, the app unlocked as LockScreen leaves it. Returns the mobile number.
     */
    protected static String signIn(long wallet) throws Exception {
        // Example: the first sign-in with nanoTime % 1000 = 345 gives 1 + 345000, which is
        // "9800345001". The last three digits are the count, so numbers stay distinct below 1000
        // sign-ins.
        String mobile = String.format("98%08d", ++accounts + (System.nanoTime() % 1000) * 1000);
        JSONObject reply = call("/stub/account", "mobile", mobile, "name", "Player", "wallet", String.valueOf(wallet));
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                .putString("mobile", mobile).putString("login", "true").putString("name", "Player")
                .putString("session", reply.getString("session")).apply();
        // A static flag, so it stays false until the app sets it again.
        app.handlers.LockApplication.locked = false;
        return mobile;
    }

    /**
     * The screen as its entry on the signed-in home screen (a view of activity_main) opens it, once the user
     * has answered the notification permission.
     */
    protected static <T extends Activity> T fromHome(int entry, Class<T> screen) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return through(Robolectric.buildActivity(MainActivity.class).setup().get(), entry, screen);
    }

    /** Clicks the entry (a view of the activity) and starts the screen it opens, checked to be this one. */
    protected static <T extends Activity> T through(Activity from, int entry, Class<T> screen) throws InterruptedException {
        from.findViewById(entry).performClick();
        Intent intent = next(from);
        // A different screen fails here instead of being built in its place.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen the activity opens next. */
    protected static Intent next(Activity activity) throws InterruptedException {
        // An array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // Each call removes the intent, so the one found is kept.
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs the main looper until the condition holds (Volley's replies arrive on it), for at most 10 s. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails after 10 s instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // The sleep lets Volley's network thread deliver before the looper is idled.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The stand-in answers the next request to this API endpoint ("login", ...) with an HTML error page. */
    protected static void breakNext(String endpoint) throws Exception {
        // Endpoints are named without their /api2/ prefix.
        call("/stub/broken", "path", "/api2/" + endpoint);
    }

    /** Waits for the error dialog with the generic message that a reply which is not JSON brings, and closes it. */
    protected static void closeUnknownError() throws InterruptedException {
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog can still be the latest, so only one that is showing counts.
            TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.msg);
            return msg != null && msg.getText().toString().equals("An unknown error occurred.");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
    }

    /** A test's own call to the stand-in: posts the fields (name, value, ...) to the path, returns its JSON. */
    protected static JSONObject call(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // Names and values come in pairs, each URL-encoded and followed by '&'. The trailing
            // '&' is left in, and an odd count throws.
            form.append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        // Sending a body turns the request into a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Replies of 400 and above are read from the error stream, so their JSON is returned
        // instead of an IOException being thrown.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
