package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.ChartMenuErrorListener;
import app.handlers.ChartMenuRequest;
import app.handlers.ChartMenuResponseListener;
import app.handlers.LoadingDialog;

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

    /** Called when LockScreen returns RESULT_OK: loads the markets again. */
    public void refreshData() {
        markets.clear();
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        ChartMenuRequest request = new ChartMenuRequest(this, ApiUtils.API_URL + "chart-markets",
                new ChartMenuResponseListener(this), new ChartMenuErrorListener(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
