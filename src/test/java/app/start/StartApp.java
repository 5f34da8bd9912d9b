/*
 * Starts the app from the launcher intent its manifest declares and follows each screen it opens
 * until one stays for three seconds without opening another. It then prints that screen's class
 * and the visible texts, falling back to hints, of its view tree, and saves a PNG of the whole
 * window. The screen size qualifier fixes the picture at 360 by 640 dp at xhdpi, 720 by 1280
 * pixels.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.test.AppTest;

/**
 * The start (README): with the stand-in web API running, launches the manifest's launcher screen as Android
 * would, follows the screens it opens, then prints the one it ends on (class and visible texts) and writes a
 * PNG of it to target/screens/start.png. Not part of the test run: `mvn test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The intent comes from the package manager, so it names whatever activity the manifest
        // marks as launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        while (intent != null) {
            // Each screen is built from the class its intent names, with that intent, so it sees
            // the extras the previous screen sent.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = null;
            // A screen that opens nothing within three seconds counts as the last one, and the
            // outer loop ends.
            long quiet = System.currentTimeMillis() + 3_000;
            while (intent == null && System.currentTimeMillis() < quiet) {
                Thread.sleep(20);
                // Idling the main looper delivers network replies and posted work, which is what
                // makes a screen open the next one.
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(screen).getNextStartedActivity();
            }
            // Each step is printed, so the output traces the path from launcher to final screen.
            if (intent != null) System.out.println("-> " + intent.getComponent().getClassName());
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView().getRootView();
        print(root);
        // The bitmap takes the decor view's laid-out size, so nothing is cropped.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/start.png");
        // mkdirs creates target/screens if absent; without it the FileOutputStream would fail.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, so empty inputs are still listed by their
            // hint.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
