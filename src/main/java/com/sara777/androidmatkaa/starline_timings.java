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

import app.clicks.ActivityClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ScreenClickListener;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ButtonClickListener;
import app.handlers.LoadingDialog;
import app.handlers.LockScreenOpener;
import app.handlers.RefreshCallback;
import app.handlers.StarlineTimingsErrorListener;
import app.handlers.StarlineRequest;
import app.handlers.StarlineResponseListener;
import app.handlers.StarlineTimingsClickListener;
import app.handlers.TopicSubscriptionListener;
import sports.point.app.R;

/**
 * One starline market's time slots with the rates, each slot's status and result, and the results
 * list.
 */
public class starline_timings extends BaseThemedActivity {

    /** Read into an unused local by ScreenClickListener. */
    public static int state;

    /** The rates. */
    public TextView singleRate;
    public TextView singlePanaRate;
    public TextView doublePanaRate;
    public TextView triplePanaRate;

    /** The time slots and the results. */
    public RecyclerView marketList;
    public RecyclerView resultList;

    /** Shown while the slots load. */
    public LoadingDialog progressDialog;

    /** The starline notification switch. */
    public SwitchCompat timingSwitch;

    /** The panel of today's results: shown by its button, hidden by its close button (one view). */
    public View timingsLayout;
    public View emptyView;

    /** The "cuevasoft" preferences; "starline" holds the notification switch. */
    public SharedPreferences preferences;

    /** Opens LockScreen from the session dialog; RESULT_OK reloads the slots (RefreshCallback kind 4). */
    public final ActivityResultLauncher<Intent> lockLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new RefreshCallback(4, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        singleRate = findViewById(R.id.single_rate);
        singlePanaRate = findViewById(R.id.single_pana_rate);
        doublePanaRate = findViewById(R.id.double_pana_rate);
        triplePanaRate = findViewById(R.id.triple_pana_rate);
        marketList = findViewById(R.id.market_list);
        resultList = findViewById(R.id.result_list);
        timingsLayout = findViewById(R.id.results_panel);
        // emptyView and timingsLayout are the same view, so showing or hiding either changes both.
        emptyView = timingsLayout;
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        timingSwitch = findViewById(R.id.notification_switch);
        // "starline" holds "1" when on. Any other value, or none, leaves the switch off.
        timingSwitch.setChecked(preferences.getString("starline", "0").equals("1"));
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        timingSwitch.setOnCheckedChangeListener(new TopicSubscriptionListener(this, 3));
        findViewById(R.id.notification_row).setOnClickListener(new ActivityClickListener(19, this));
        findViewById(R.id.back).setOnClickListener(new StarlineTimingsClickListener(this, 0));
        findViewById(R.id.chart).setOnClickListener(new StarlineTimingsClickListener(this, 1));
        findViewById(R.id.history).setOnClickListener(new ScreenClickListener(21, this));
        findViewById(R.id.show_results).setOnClickListener(new ClickDispatcher(22, this));
        findViewById(R.id.close_results).setOnClickListener(new ButtonClickListener(this, 25));
        // The first load reuses the same path as a reload after LockScreen.
        onResultOk();
    }

    /** The session dialog's button opens LockScreen through lockLauncher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        // LockScreenOpener gets both the dialog and lockLauncher.
        return new LockScreenOpener(this, dialog, lockLauncher);
    }

    /** Called when LockScreen returns RESULT_OK: loads the slots again. */
    public void onResultOk() {
        // Each load creates and shows a new dialog and replaces the reference to the old one.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        StarlineRequest request = new StarlineRequest(this, ApiUtils.API_URL + "starline-timings",
                new StarlineResponseListener(this), new StarlineTimingsErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
