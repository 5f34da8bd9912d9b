package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ChartMenuErrorListener;
import app.handlers.ChartMenuRequest;
import app.handlers.ChartMenuResponseListener;
import app.handlers.ConfirmDialogClickListener;
import app.handlers.LoadingDialog;
import app.ime.CallbackDispatcher;
import sports.point.app.R;

/**
 * The markets, each with links to its jodi and panel charts.
 */
public class chart_menu extends BaseThemedActivity {

    /** Shown while the markets load. */
    public LoadingDialog progressDialog;

    /** The market names; each reply's names are appended. */
    public ArrayList<String> markets = new ArrayList<>();

    /** Shows the markets. */
    public RecyclerView recyclerView;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_menu);
        recyclerView = findViewById(R.id.recycler);
        // Registered before the first load, since launchers must be registered before the activity
        // is started.
        lockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(13, this));
        // The first load takes the same path as the reload after LockScreen.
        refreshData();
    }

    /** The session dialog's button opens LockScreen through the screen's launcher. */
    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ConfirmDialogClickListener(this, dialog, 6);
    }

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void refreshData() {
        // Cleared first because each reply's names are appended. Without this, ten markets
        // reloaded once would be listed as twenty.
        markets.clear();
        // A new dialog is made for every load.
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        ChartMenuRequest request = new ChartMenuRequest(this, ApiUtils.API_URL + "chart-markets",
                new ChartMenuResponseListener(this), new ChartMenuErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
