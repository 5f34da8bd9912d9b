package com.sara777.androidmatkaa;

import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.EarnSessionRequest;
import app.handlers.LoadingDialog;

/**
 * Refer and earn: the referral text, sharing the referral code, and submitting a code.
 */
public class earn extends BaseThemedActivity {

    /** Read into an unused local by RequestWrapper. */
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
     * q1.c0_2 kind 18. Also called when LockScreen returns RESULT_OK.
     */
    public void refresh() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        EarnSessionRequest request = new EarnSessionRequest(this, url,
                new app.ime.CallbackDispatcher(16, this), new q1.c0_2(18, this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
