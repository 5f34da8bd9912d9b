package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.StarlineErrorListener;
import app.handlers.StarlineMarketsResponseListener;
import app.handlers.StarlineSessionRequest;

/**
 * The starline markets; a market opens its time slots.
 */
public class starline_markets extends BaseThemedActivity {

    /** Shown while the markets load. */
    public LoadingDialog loadingDialog;

    /** Shows the markets. */
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void onResultOk() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        StarlineSessionRequest request = new StarlineSessionRequest(this, ApiUtils.API_URL + "starline-markets",
                new StarlineMarketsResponseListener(this), new StarlineErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
