package com.sara777.androidmatkaa;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;

import app.dispatch2.RequestWrapper;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.VideosRequest;

/**
 * The video tutorials, as server HTML.
 */
public class Videos extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
    public static int STATE;

    /** Shows the reply's "content". */
    public WebView webView;

    /** Shown while the page loads. */
    public LoadingDialog loadingDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the page again. The reply reaches q1.c0_2
     * kind 14; kind 0 has no error case of its own in RequestWrapper, so it reaches the Videos
     * branch.
     */
    public void onResultOk() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        VideosRequest request = new VideosRequest(this, ApiUtils.API_URL + "content",
                new q1.c0_2(14, this), new RequestWrapper(0, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
