package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.GameRulesRequest;
import app.handlers.LoadingDialog;
import sports.point.app.R;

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
        // Called on every RESULT_OK, so each reload makes and shows a fresh loading dialog.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        GameRulesRequest request = new GameRulesRequest(this, ApiUtils.API_URL + "content",
                new app.ime.CallbackDispatcher(0, this), new q1.PageCallbacks(0, this));
        // Each load builds a new request queue.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howot);
        webView = findViewById(R.id.web);
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new m0.ScreenCallbacks(22, this));
        // The first load takes the same path as a reload after unlocking.
        onResultOk();
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 15, dialog);
    }
}
