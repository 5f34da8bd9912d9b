/*
 * Base activity that applies the stored dark-mode choice and draws edge to edge under a
 * transparent status bar. Every layout passed to setContentView is wrapped in a frame holding a
 * full-screen background image, a status-bar-height strip, and the content pushed below the status
 * bar. The class also ties each screen to LockApplication's lock countdown: onPause starts it, and
 * onResume stops it and shows the session dialog if the app is locked. A subclass opts into that
 * dialog by overriding sessionListener; the default null return suppresses it.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.activity.p_2;

import sports.point.app.R;

public class BaseThemedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        String baseUrl = ApiUtils.BASE_URL;
        // The "dark_mode" preference holds "0" for light mode, and a missing key defaults to "0".
        // Any other stored value selects night mode.
        String isDarkMode = getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("dark_mode", "0");

        if (isDarkMode.equals("0")) {

            getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("dark_mode", "z").equals("z");

            // 1: night mode off
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            // 2: night mode on
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        // The default night mode is set before super.onCreate so that AppCompat creates this
        // activity with that configuration.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A transparent status bar, with translucency cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, lets the window paint the bar itself, here with
        // no colour, so the content shows through.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        android.view.View decorView = window.getDecorView();

        // LAYOUT_STABLE | LAYOUT_FULLSCREEN lets the layout reach under the status bar;
        // setContentView offsets the content by the status-bar height to make up for this.
        int uiOptions = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // This reads the configuration that results from the night-mode choice. Only in light mode
        // are the status-bar icons made dark, so they stay visible on a light background.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            uiOptions |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Children stack in the order they are added: the background image at the bottom, then the
        // status-bar strip, then the inflated layout on top.
        ViewGroup root = new FrameLayout(this);
        super.setContentView(root);

        ImageView bg = new ImageView(this);
        bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bg.setImageResource(R.drawable.login_background2);

        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        root.addView(bg, bgParams);

        View overlay = new View(this);
        int startColor = getColor(R.color.pageBackground);
        int midColor = getColor(R.color.pageBackground);
        int endColor = getColor(R.color.pageBackground);

        GradientDrawable c = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, midColor, endColor}
        );

        // The strip's height is the platform dimen "status_bar_height", looked up by name. If it
        // is not found (id 0), the strip has zero height.
        int overlayResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                overlayResourceId > 0 ? getResources().getDimensionPixelSize(overlayResourceId) : 0);
        overlay.setLayoutParams(params);
        root.addView(overlay);

        // Inflating with a null parent means the layout's own root layout_* attributes are
        // ignored; params2 supplies MATCH_PARENT for both sides instead.
        View child = getLayoutInflater().inflate(layoutResID, null);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The top margin equal to the status-bar height keeps the content out from under the
        // transparent bar. If the dimension is missing, the margin is zero and the content starts
        // under the bar.
        params2.topMargin = statusBarHeight;
        root.addView(child, params2);
    }

    /** The session dialog while it is shown. */
    public AlertDialog sessionDialog;

    /**
     * A screen coming back stops the lock countdown; while the app is locked, a screen with a lock
     * gate shows the session dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        if (LockApplication.locked) {
            showSessionDialog();
        }
    }

    /** A screen going away starts the lock countdown (LockApplication). */
    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    /**
     * The lock gate: the listener for the session dialog's button, which opens LockScreen through
     * this screen's launcher (e.g. new BetDialogClickListener(this, 6, dialog) on MainActivity).
     * Null, the default, means the screen has no lock gate.
     */
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return null;
    }

    /**
     * Shows the session dialog (layout session_msg) as language's lock callback does
     * (app.player.ResultCallbacks): not when an MPIN was asked for and none is stored.
     */
    public void showSessionDialog() {
        // There are two early exits. One is when an MPIN was asked for but none is stored
        // (is_pin_asked is "true" and mpin is empty). The other is when an earlier session dialog
        // is still visible, which keeps repeated resumes from stacking duplicates.
        SharedPreferences prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        if ((prefs.getString("is_pin_asked", "").equals("true") && prefs.getString("mpin", "").equals(""))
                || (sessionDialog != null && sessionDialog.isShowing())) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
        AlertDialog dialog = p_2.buildDialog(new AlertDialog.Builder(this), view, false);
        // The dialog is built before the subclass is asked for a listener, because the listener
        // receives the dialog so it can dismiss it. A null listener leaves the built dialog
        // unshown and sessionDialog unchanged.
        View.OnClickListener listener = sessionListener(dialog);
        if (listener == null) {
            return;
        }
        view.findViewById(R.id.close).setOnClickListener(listener);
        // A transparent window background drops the default dialog frame, so only the session_msg
        // layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The dialog is stored only after show, so the isShowing check above finds it on the next
        // resume.
        sessionDialog = dialog;
    }

}
