package com.sara777.androidmatkaa;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.GameRulesRequest;
import app.handlers.LoadingDialog;

/**
 * How to play: the game rules as server HTML.
 */
public class howot extends BaseThemedActivity {

    /** Shows the reply's "content". */
    public WebView webView;

    /** Shown while the rules load. */
    public LoadingDialog progressDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the rules again. Kind 0 has no case of its
     * own in either dispatcher, so it reaches their howot branches.
     */
    public void onResultOk() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        GameRulesRequest request = new GameRulesRequest(this, ApiUtils.API_URL + "content",
                new app.ime.CallbackDispatcher(0, this), new q1.c0_2(0, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
