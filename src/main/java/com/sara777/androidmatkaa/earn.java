package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.EarnSessionRequest;
import app.handlers.LoadingDialog;
import sports.point.app.R;

/**
 * Refer and earn: the referral text, sharing the referral code, and submitting a code.
 */
public class earn extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    public EditText referralInput;

    /** Where the referral text is loaded from and the referral code is submitted to. */
    public String url = ApiUtils.API_URL + "refer-earn";

    /** Shown while a request runs. */
    public LoadingDialog progressDialog;

    /** The referral text of the reply's "data". */
    public TextView contentText;

    /**
     * Loads the referral text; the reply reaches app.ime.CallbackDispatcher kind 16 and an error
     * q1.PageCallbacks kind 18. Also called when LockScreen returns RESULT_OK.
     */
    public void refresh() {
        // A new dialog for each load, so a refresh after the lock screen shows its own progress.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        EarnSessionRequest request = new EarnSessionRequest(this, url,
                new app.ime.CallbackDispatcher(16, this), new q1.PageCallbacks(18, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn);
        contentText = findViewById(R.id.content);
        referralInput = findViewById(R.id.referral_code);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(13, this));
        findViewById(R.id.share).setOnClickListener(new ButtonClickListener(this, 18));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(15, this));
        // Runs last, after contentText is found, since the loaded referral text is shown there.
        refresh();
    }
}
