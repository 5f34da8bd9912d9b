package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import app.player.ResultCallbacks;
import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.BetDialogClickListener;
import app.handlers.LoadingDialog;
import app.ime.CallbackDispatcher;
import m0.ScreenCallbacks;
import sports.point.app.R;

/**
 * Past results (market and result) of the main, starline or jackpot markets (extra "type").
 */
public class ResultHistory extends BaseThemedActivity {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** Shown while the results load. */
    public LoadingDialog loadingDialog;

    /** Shows the results. */
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);
        recyclerView = findViewById(R.id.recycler);
        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(17, this));
        loadingDialog = new LoadingDialog(this);
        // The progress is shown before the request is queued.
        loadingDialog.showProgress();
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(Request.Method.POST, ApiUtils.API_URL + "result-history",
                new ScreenCallbacks(26, this), new CallbackDispatcher(9, this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends null when no session is stored.
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", null));
                // The "type" extra picks main, starline or jackpot results.
                params.put("type", getIntent().getStringExtra("type"));
                return params;
            }
        });
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new BetDialogClickListener(this, 8, dialog);
    }

    /** Called when LockScreen returns RESULT_OK: shows the screen again from the start. */
    public void reloadResults() {
        // recreate runs onCreate again, so the results are requested anew with whatever session
        // the preferences then hold.
        recreate();
    }
}
