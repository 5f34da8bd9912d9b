package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.RateErrorListener;
import app.handlers.RateResponseListener;
import app.handlers.RateSessionRequest;

/**
 * The game rates of the main, starline and Delhi markets.
 */
public class rate extends BaseThemedActivity {

    /** Read into an unused local by ClickDispatcher2. */
    public static int state;

    public TextView singleText;
    public TextView jodiText;
    public TextView singlePannaText;
    public TextView doublePannaText;
    public TextView triplePannaText;
    public TextView halfSangamText;
    public TextView fullSangamText;
    public TextView spText;
    public TextView dpText;
    public TextView tpText;
    public TextView cpText;
    public TextView fpText;
    public TextView starSingleText;
    public TextView starSinglePannaText;
    public TextView starDoublePannaText;
    public TextView starTriplePannaText;
    public TextView delhiSingleText;
    public TextView delhiJodiText;

    /** Shown while the rates load. */
    public LoadingDialog progressDialog;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /**
     * Called when LockScreen returns RESULT_OK: loads the rates again.
     */
    public void onResultOk() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        RateSessionRequest request = new RateSessionRequest(this, ApiUtils.API_URL + "game-rates",
                new RateResponseListener(this), new RateErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
