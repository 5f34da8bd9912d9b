package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.JodiMarketsRequest;
import app.handlers.LoadingDialog;
import app.handlers.MarketsErrorListener;
import app.handlers.MarketsResponseListener;
import app.handlers.TopicSubscriptionListener;
import m0.ScreenCallbacks;
import sports.point.app.R;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView and before the activity starts, as registration after
        // STARTED throws.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(9, this));
        setContentView(R.layout.delhi_jodi_markets);
        singleRate = findViewById(R.id.single_rate);
        jodiRate = findViewById(R.id.jodi_rate);
        marketsRecycler = findViewById(R.id.markets_recycler);
        resultsRecycler = findViewById(R.id.results_recycler);
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        SwitchCompat delhiSwitch = findViewById(R.id.notification_switch);
        // A missing "delhi" key reads as "0", so the switch starts off.
        delhiSwitch.setChecked(preferences.getString("delhi", "0").equals("1"));
        // The listener is attached after setChecked. Restoring the saved state therefore does not
        // fire a subscription change.
        delhiSwitch.setOnCheckedChangeListener(new TopicSubscriptionListener(this, 0));
        findViewById(R.id.jackpot_results).setOnClickListener(new ButtonClickListener(this, 5));
        // The first load goes through the same path as the reload after LockScreen.
        onResultOk();
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 0);
    }

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void onResultOk() {
        // Each load makes its own dialog, so the field always refers to the latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        JodiMarketsRequest request = new JodiMarketsRequest(this, ApiUtils.API_URL + "delhi-markets",
                new MarketsResponseListener(this), new MarketsErrorListener(this));
        // A new queue is made per load, built on the application context rather than the activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
