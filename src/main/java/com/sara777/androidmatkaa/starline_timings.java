package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.handlers.ApiUtils;
import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;
import app.handlers.StarlineErrorListener2;
import app.handlers.StarlineRequest;
import app.handlers.StarlineResponseListener;

/**
 * One starline market's time slots with the rates, each slot's status and result, and the results
 * list.
 */
public class starline_timings extends BaseThemedActivity {

    /** Read into an unused local by ClickDispatcher2. */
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

    public View timingsLayout;
    public View emptyView;

    /** The "cuevasoft" preferences; "starline" holds the notification switch. */
    public SharedPreferences preferences;

    /** Called when LockScreen returns RESULT_OK: loads the slots again. */
    public void onResultOk() {
        progressDialog = new LoadingDialog(this);
        progressDialog.showProgress();
        StarlineRequest request = new StarlineRequest(this, ApiUtils.API_URL + "starline-timings",
                new StarlineResponseListener(this), new StarlineErrorListener2(this));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
