package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;

import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.ButtonClickListener;
import app.handlers.LoadingDialog;
import app.handlers.VideosRequest;
import sports.point.app.R;

/**
 * The video tutorials, as server HTML.
 */
public class Videos extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** Shows the reply's "content". */
    public WebView webView;

    /** Shown while the page loads. */
    public LoadingDialog loadingDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the page again. The reply reaches q1.PageCallbacks
     * kind 14; kind 0 has no error case of its own in ResultCallbacks, so it reaches the Videos
     * branch.
     */
    public void onResultOk() {
        // A new dialog is made on every load, because this method is both the first load and the
        // reload after LockScreen.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        VideosRequest request = new VideosRequest(this, ApiUtils.API_URL + "content",
                new q1.PageCallbacks(14, this), new ResultCallbacks(0, this));
        // This queue is built from the application context, while most screens here pass the
        // activity itself.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        webView = findViewById(R.id.web);
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(this, 13));
        // Registered before the first load, since a launcher must be registered before the
        // activity is started.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new m0.ScreenCallbacks(16, this));
        // The first load takes the same path as the reload after LockScreen.
        onResultOk();
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 11, dialog);
    }
}
