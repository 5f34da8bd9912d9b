package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.DialogClickListener;
import app.handlers.LoadingDialog;
import app.handlers.StarlineErrorListener;
import app.handlers.StarlineMarketsResponseListener;
import app.handlers.StarlineSessionRequest;
import m0.ScreenCallbacks;
import sports.point.app.R;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_OK from LockScreen reloads the markets (m0.ScreenCallbacks's default kind).
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(24, this));
        setContentView(R.layout.starline_markets);
        recyclerView = findViewById(R.id.recycler);
        // The first load reuses the same path as a reload after LockScreen.
        onResultOk();
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new DialogClickListener(this, 12, dialog);
    }

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void onResultOk() {
        // Each load creates and shows a new dialog and replaces the reference to the old one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();
        StarlineSessionRequest request = new StarlineSessionRequest(this, ApiUtils.API_URL + "starline-markets",
                new StarlineMarketsResponseListener(this), new StarlineErrorListener(this));
        // Each load builds a new request queue.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
