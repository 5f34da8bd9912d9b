package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActionClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.NoticeRequest;
import sports.point.app.R;

/**
 * The notice board, as server HTML.
 */
public class notice extends BaseThemedActivity {

    /** Shows the reply's "content". */
    public WebView webView;

    /** Shown while the notice loads. */
    public LoadingDialog progressDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Loads the notice. Kind 0 has no case of its own in either dispatcher, so it reaches their
     * notice branches. Also called when LockScreen returns RESULT_OK.
     */
    public void refresh() {
        // A new dialog is made on every load and replaces the field.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        NoticeRequest request = new NoticeRequest(this, ApiUtils.API_URL + "content",
                new CallbackDispatcher(0, this), new m0.ScreenCallbacks(0, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        // webView must be found before refresh runs below, since the reply is shown in it.
        webView = findViewById(R.id.web);
        // registerForActivityResult has to be called in onCreate, before the activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new q1.PageCallbacks(22, this));
        // Runs last, after the view and the launcher are set, so the first load and a reload after
        // LockScreen go through the same path.
        refresh();
    }

    /** The session dialog's button opens LockScreen through lockScreenLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 10, dialog);
    }
}
