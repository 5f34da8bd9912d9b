package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.JodiMarketsRequest;
import app.handlers.LoadingDialog;
import app.handlers.MarketsErrorListener;
import app.handlers.MarketsResponseListener;

/**
 * The Delhi jodi markets with their rates and today's results.
 */
public class DelhiJodiMarkets extends BaseThemedActivity {

    /** Shown while the markets load. */
    public LoadingDialog loadingDialog;

    /** The single and jodi rates. */
    public TextView singleRate;
    public TextView jodiRate;

    /** The markets, two to a row, and today's results. */
    public RecyclerView marketsRecycler;
    public RecyclerView resultsRecycler;

    /** The "cuevasoft" preferences; "delhi" holds the notification switch. */
    public SharedPreferences preferences;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void onResultOk() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        JodiMarketsRequest request = new JodiMarketsRequest(this, ApiUtils.API_URL + "delhi-markets",
                new MarketsResponseListener(this), new MarketsErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
